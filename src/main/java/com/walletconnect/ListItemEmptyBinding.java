/*
 * Binding for a layout whose only mapped view is the root LinearLayout. With nothing to bind,
 * invalidateAll sets one bit and executeBindings just clears it, so hasPendingBindings is true
 * only between those two calls.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.callaria.app.R;

public final class ListItemEmptyBinding extends EmptyLayoutBinding {
   public long dirtyFlags = -1L;

   public ListItemEmptyBinding(final View view) {
      // One slot: index 0 is the root, whose tag is cleared after mapping.
      this(view, mapBindings(view, 1, null, null));
   }

   private ListItemEmptyBinding(final View view, final Object[] bindings) {
      super(null, view);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * Reports every variable id as handled without storing the value.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
