/*
 * Binds a MessageDialog2 to a row: the label shows its title, the value view shows its message as
 * HTML, and the container forwards clicks through a reused ClickDispatcher. Setting the message,
 * or a change in either observable string, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The two strings are registered in slots 0 and 1, so onFieldChange tells
 * them apart by slot.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;

public final class ItemRowBinding extends DataBindingRow {
   public ClickDispatcher clickHandler;
   /**
    * Bit 1 is the message string, bit 2 the title string, bit 4 the message variable and bit 8 a
    * full invalidate. The initial -1 marks everything dirty until invalidateAll narrows it to 8.
    */
   public long dirtyFlags = -1L;
   public final AppCompatTextView labelText;
   public final AppCompatTextView container;

   public ItemRowBinding(final View view) {
      // Slot 0 is the root FrameLayout, 1 the label, 2 the value view handed to the superclass and
      // 3 the container; each mapped view's tag is then cleared.
      Object[] bindings = ViewDataBinding2.mapBindings(view, 4, null, null);
      AppCompatTextView valueText = (AppCompatTextView)bindings[2];
      super(null, view, valueText);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.labelText = (AppCompatTextView)bindings[1];
      this.labelText.setTag((Object)null);
      AppCompatTextView containerView = (AppCompatTextView)bindings[3];
      this.container = containerView;
      containerView.setTag((Object)null);
      this.valueView.setTag((Object)null);
      // Storing the binding under R.id.dataBinding lets code that holds only the view retrieve it,
      // as ViewAttachListener does.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (2 == variableId) {
         this.setMessage((MessageDialog2)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public final boolean onFieldChangeBit(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MessageDialog2 message = this.messageDialog;
      String title = null;
      ClickDispatcher clickListener = null;
      String html;
      // Each mask pairs one source bit with bits 4 and 8: 13 covers the message text, 14 the title
      // and 12 the click listener. For example, a title change alone sets bit 2, so only the label
      // is rebound.
      if ((dirty & 15L) != 0L) {
         if ((dirty & 13L) != 0L) {
            ObservableString messageData;
            if (message != null) {
               messageData = message.messageLiveData;
            } else {
               messageData = null;
            }

            // Registering slot 0 again on each pass keeps the observation on the string that
            // belongs to the current message.
            this.updateRegistration(0, messageData);
            if (messageData != null) {
               html = (String)messageData.getValue();
            } else {
               html = null;
            }
         } else {
            html = null;
         }

         if ((dirty & 14L) != 0L) {
            ObservableString titleData;
            if (message != null) {
               titleData = message.titleLiveData;
            } else {
               titleData = null;
            }

            this.updateRegistration(1, titleData);
            if (titleData != null) {
               title = (String)titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         // With no message the listener stays null, so the container's click handling is cleared;
         // otherwise the one cached dispatcher is retargeted instead of being recreated.
         if ((dirty & 12L) != 0L && message != null) {
            clickListener = this.clickHandler;
            if (clickListener == null) {
               clickListener = new ClickDispatcher(16);
               this.clickHandler = clickListener;
            }

            clickListener.target = message;
         }
      } else {
         clickListener = null;
         html = null;
      }

      if ((dirty & 14L) != 0L) {
         TextBindingAdapter.setText(this.labelText, title);
      }

      if ((dirty & 12L) != 0L) {
         this.container.setOnClickListener(clickListener);
      }

      if ((dirty & 13L) != 0L) {
         ViewExtensionsKt.setHtmlText(this.valueView, html);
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
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }

         ObservableString titleData = (ObservableString)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableString messageData = (ObservableString)object;
      return this.onFieldChangeBit(fieldId);
   }

   @Override
   public final void setMessage(MessageDialog2 message) {
      this.messageDialog = message;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }
}
