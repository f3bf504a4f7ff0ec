/*
 * Binding for a layout with no variables. It locates the root FrameLayout and the LinearLayout
 * with id R.id.job_layout_, and its dirty tracking only records and clears a single invalidate
 * bit.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callaria.app.R;

public final class JobLayoutBinding extends DialogJobsBinding {
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags = -1L;

   static {
      // Maps the view id to slot 1, so mapBindings places that view at bindings[1] for the
      // superclass.
      SparseIntArray idMap = new SparseIntArray();
      viewIdMap = idMap;
      idMap.put(R.id.job_layout_, 1);
   }

   public JobLayoutBinding(final View view) {
      this(view, mapBindings(view, 2, null, viewIdMap));
   }

   private JobLayoutBinding(final View view, final Object[] bindings) {
      super(null, view, (LinearLayout) bindings[1]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * No view depends on data, so binding only clears the pending bit.
    */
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
