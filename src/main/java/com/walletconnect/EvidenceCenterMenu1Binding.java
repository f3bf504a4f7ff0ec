/*
 * Data binding for an evidence-center screen that maps five tagged views, one of them an included
 * title cell, and pushes an activity and a view model into them. Setting either variable ORs a bit
 * into dirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose masks match. The view model's loading ObservableBoolean
 * is observed as local field 0 and the title binding as field 1, so onFieldChange marks their bits
 * when they change. The nested title binding shares this binding's lifecycle owner, invalidation
 * and pending-binding checks.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMenu1Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class EvidenceCenterMenu1Binding extends ActivityEvidenceCenterMenu1Binding {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
   // Bits: 1 loading, 2 cell title, 4 activity, 8 view model, 16 full rebind
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {"cell_title"};
      // View 1, the inner LinearLayout, contains the cell_title include, whose binding lands in
      // slot 4 of the bindings array.
      sIncludes.setIncludes(1, new int[]{4}, layouts, new int[]{R.layout.cell_title});
   }

   public EvidenceCenterMenu1Binding(View view) {
      this(view, ViewDataBinding.mapBindings(view, 5, sIncludes, null));
   }

   private EvidenceCenterMenu1Binding(View view, Object[] bindings) {
      // Slots from mapBindings are 0 outer FrameLayout, 1 inner LinearLayout, 2 root layout, 3
      // loading bar and 4 title binding; the 2 is the count of observed local fields.
      super(null, view, 2, (LinearLayout) bindings[2], (CellTitleBinding) bindings[4], (LoadingBar) bindings[3]);
      ((LinearLayout) rootLayout).setTag(null);
      ViewDataBinding titleBinding = (CellTitleBinding) this.cellTitle;
      if (titleBinding != null) {
         // Pointing the title binding at this one makes its rebind requests go through this
         // binding.
         titleBinding.mContainingBinding = this;
      }

      ((FrameLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      ((LoadingBar) loadingBar).setTag(null);
      // The tag lets this binding be retrieved later from its root view.
      view.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 with the full-rebind bit, so the first executeBindings fills every
      // view.
      invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      ((CellTitleBinding) cellTitle).setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 2 is the activity and 3 the view model; any other id returns false to show the
      // variable does not apply here.
      if (2 == variableId) {
         activity = (EvidenceCenterMenu1Activity) variable;
         synchronized (this) {
            dirtyFlags |= 4L;
         }

         notifyPropertyChanged(2);
         requestRebind();
      } else {
         if (3 != variableId) {
            return false;
         }

         setViewModel((BaseViewModel) variable);
      }

      return true;
   }

   public final boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final void setViewModel(BaseViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         dirtyFlags |= 8L;
      }

      notifyPropertyChanged(3);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = dirtyFlags;
         dirtyFlags = 0L;
      }

      EvidenceCenterMenu1Activity activity = (EvidenceCenterMenu1Activity) this.activity;
      BaseViewModel viewModel = this.viewModel;
      // 0x14 is the activity bit 4 plus the full-rebind bit 16. After invalidateAll, flags is 16,
      // so 0x14 & 16 = 16 and the click listener and title view are rebound.
      long activityFlags = 0x14L & flags;
      ObservableBoolean loading = null;
      View.OnClickListener handler;
      if (activityFlags != 0L && activity != null) {
         // Clicks go to the activity.
         handler = activity;
      } else {
         handler = null;
      }

      // 0x19 is loading 1, view model 8 and full rebind 16. The flag is re-read when it changes
      // itself or when the view model it comes from is swapped.
      long loadingFlags = 0x19L & flags;
      boolean isLoading = false;
      if (loadingFlags != 0L) {
         if (viewModel != null) {
            loading = viewModel.getLoading();
         }

         // Re-registering field 0 moves the observer to the current view model's loading flag. It
         // drops the observer when there is no flag, and isLoading then stays false.
         updateRegistration(0, loading);
         if (loading != null) {
            isLoading = loading.get();
         }
      }

      if (activityFlags != 0L) {
         ((LinearLayout) rootLayout).setOnClickListener(handler);
         cellTitle.setVariable(BR.view, activity);
      }

      // 0x18 covers a view-model change or a full rebind.
      if ((flags & 0x18L) != 0L) {
         cellTitle.setVariable(BR.viewModel, viewModel);
      }

      if (loadingFlags != 0L) {
         ViewExtensionsKt.setVisibleOrGone((LoadingBar) loadingBar, isLoading);
      }

      ((CellTitleBinding) cellTitle).executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if this binding or the nested title binding still has unprocessed changes.
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      if (((CellTitleBinding) cellTitle).hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning rather than ORing leaves only bit 16, and every mask in executeBindings
         // includes it, so all views update.
         dirtyFlags = 16L;
      }

      ((CellTitleBinding) cellTitle).invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the loading flag and 1 the title binding. Only fieldId 0 marks a bit and
      // returns true, which leads to a rebind; any other local field returns false.
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }

         CellTitleBinding titleBinding = (CellTitleBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableBoolean loading = (ObservableBoolean) object;
      return onChangeLoading(fieldId);
   }
}
