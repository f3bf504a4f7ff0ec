/*
 * Binds a FromAddressNoticeDialog to a layout with a status text and two buttons. The dialog's
 * observable message is rendered as HTML into statusText, and both buttons share one click
 * dispatcher that targets the dialog. setDialog and message changes set bits in dirtyFlags, and
 * executeBindings takes those bits and updates only the views they affect.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.R;

public final class DualButtonItemBinding extends DualButtonBaseBinding {

   public OnClickDispatcher clickListener;

   /**
    * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
    * bit.
    */
   public long dirtyFlags = -1L;

   public final AppCompatTextView statusText;

   public DualButtonItemBinding(View view) {
      // mapBindings collects four views: slot 0 is the root FrameLayout, slot 1 the status text,
      // and slots 2 and 3 the two buttons handed to the superclass.
      this(view, ViewDataBinding.mapBindings(view, 4, null, null));
   }

   private DualButtonItemBinding(View view, Object[] bindings) {
      super(null, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
      this.firstButton.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      this.statusText = (AppCompatTextView) bindings[1];
      this.statusText.setTag(null);
      this.secondButton.setTag(null);
      // The dataBinding tag links the root view back to this binding. invalidateAll then schedules
      // the first full bind.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean variableSet;
      // Only variable id 2 is accepted; any other id returns false and changes nothing.
      if (2 == variableId) {
         this.setDialog((FromAddressNoticeDialog) value);
         variableSet = true;
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setDialog(FromAddressNoticeDialog dialog) {
      this.dialog = dialog;
      synchronized (this) {
         // Bit 1 marks the dialog as changed, so the next pass re-reads the message and rewires
         // the buttons.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FromAddressNoticeDialog dialog = this.dialog;
      // bit 0: message changed, bit 1: dialog changed, bit 2: full rebind
      long messageFlags = 7L & flags;
      OnClickDispatcher listener = null;
      String message;
      if (messageFlags != 0L) {
         ObservableField messageField;
         if (dialog != null) {
            messageField = dialog.message;
         } else {
            messageField = null;
         }

         // Moves observation slot 0 to the current dialog's message field, or drops it when the
         // dialog is null. Later edits to that field then reach onFieldChange with localFieldId 0.
         this.updateRegistration(0, messageField);
         message = messageField != null ? (String) messageField.get() : null;
         // A single dispatcher of kind 28 is created on first use and reused. Its target is
         // pointed at the current dialog each time.
         if ((flags & 6L) != 0L && dialog != null) {
            listener = this.clickListener;
            if (listener == null) {
               listener = new OnClickDispatcher(28);
               this.clickListener = listener;
            }
            listener.target = dialog;
         }
      } else {
         message = null;
      }

      // With a null dialog the listener is still null here, so both buttons lose their click
      // handlers.
      if ((flags & 6L) != 0L) {
         this.firstButton.setOnClickListener(listener);
         this.secondButton.setOnClickListener(listener);
      }

      if (messageFlags != 0L) {
         BindingAdapters.setHtmlText(this.statusText, message);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 falls inside both masks 7 and 6, so the next pass updates the text and both
         // listeners.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only slot 0, the message field, is observed; other slots never mark the binding dirty.
      if (localFieldId != 0) {
         return false;
      }
      ObservableField messageField = (ObservableField) object;
      // Field id 0 means the whole value changed, which sets the message bit.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }
}
