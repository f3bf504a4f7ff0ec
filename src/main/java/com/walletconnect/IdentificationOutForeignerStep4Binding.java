/*
 * Data binding for a foreigner identification step-4 screen. It wires an activity and a view model
 * into a title cell, three item_image includes, three file-description texts, titleText and a
 * loading bar. Variable setters and observed fields OR bits into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and touches only the views whose
 * masks match. The view model's loading and pending flags are local fields 0 and 4, and the title
 * and image bindings are 1, 2, 3 and 5. Lifecycle owner, invalidation, pending checks and
 * executePendingBindings are forwarded to all four nested bindings.
 */
package com.walletconnect;

import com.callaria.app.BR;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationOutForeignerStep4Activity;
import com.callaria.app.ui.view.LoadingBar;

public final class IdentificationOutForeignerStep4Binding extends IdentificationStep4BindingBase {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(14);
   // Bits: 1 loading, 2 cell title, 4/8/0x20 images, 0x10 button enabled,
   // 0x40 activity, 0x80 view model, 0x100 full rebind
   public long dirtyFlags = -1L;
   /**
    * The three file texts are set only on a full rebind, from HTML string resources.
    */
   public final AppCompatTextView file1Text;
   public final AppCompatTextView file2Text;
   public final AppCompatTextView file3Text;

   static {
      // View 1 holds the title include in slot 10; views 3, 5 and 7 each hold one item_image
      // include, in slots 11, 12 and 13.
      String[] titleLayouts = {"cell_title"};
      sIncludes.setIncludes(1, new int[]{10}, titleLayouts, new int[]{R.layout.cell_title});
      String[] firstImageLayouts = {"item_image"};
      sIncludes.setIncludes(3, new int[]{11}, firstImageLayouts, new int[]{R.layout.item_image});
      String[] secondImageLayouts = {"item_image"};
      sIncludes.setIncludes(5, new int[]{12}, secondImageLayouts, new int[]{R.layout.item_image});
      String[] thirdImageLayouts = {"item_image"};
      sIncludes.setIncludes(7, new int[]{13}, thirdImageLayouts, new int[]{R.layout.item_image});
   }

   public IdentificationOutForeignerStep4Binding(View view) {
      this(view, ViewDataBinding.mapBindings(view, 14, sIncludes, null));
   }

   private IdentificationOutForeignerStep4Binding(View view, Object[] bindings) {
      // Slot map: 8 titleText, 9 loading bar, 10 title binding, 11 to 13 image bindings, 2, 4 and
      // 6 file texts, and 0, 1, 3, 5 and 7 containers.
      super(null, view, (AppCompatTextView) bindings[8], (ItemImageBinding) bindings[11], (ItemImageBinding) bindings[12],
            (ItemImageBinding) bindings[13], (CellTitleBinding) bindings[10], (LoadingBar) bindings[9]);
      titleText.setTag(null);
      // Each included binding gets this one as its containing binding, so its rebind requests
      // route through here; the null checks skip an empty slot.
      ViewDataBinding first = this.firstView;
      if (first != null) {
         first.mContainingBinding = this;
      }

      ViewDataBinding second = this.secondView;
      if (second != null) {
         second.mContainingBinding = this;
      }

      ViewDataBinding third = this.thirdView;
      if (third != null) {
         third.mContainingBinding = this;
      }

      ViewDataBinding title = this.toolbarBinding;
      if (title != null) {
         title.mContainingBinding = this;
      }

      ((FrameLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      file1Text = (AppCompatTextView) bindings[2];
      file1Text.setTag(null);
      ((LinearLayout) bindings[3]).setTag(null);
      file2Text = (AppCompatTextView) bindings[4];
      file2Text.setTag(null);
      ((LinearLayout) bindings[5]).setTag(null);
      file3Text = (AppCompatTextView) bindings[6];
      file3Text.setTag(null);
      ((LinearLayout) bindings[7]).setTag(null);
      loadingBar.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets the full-rebind bit 0x100 so the first pass fills every view, including the HTML file
      // texts.
      invalidateAll();
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      toolbarBinding.setLifecycleOwner(owner);
      firstView.setLifecycleOwner(owner);
      secondView.setLifecycleOwner(owner);
      thirdView.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 2 is the activity and 3 the view model; any other id returns false.
      if (2 == variableId) {
         activity = (IdentificationOutForeignerStep4Activity) variable;
         synchronized (this) {
            dirtyFlags |= 0x40L;
         }

         notifyPropertyChanged(2);
         requestRebind();
      } else {
         if (3 != variableId) {
            return false;
         }

         setViewModel((OutForeignerStep4ViewModel) variable);
      }

      return true;
   }

   /**
    * This and the next four handlers each mark one bit, and only for fieldId 0. Image 1 is 4,
    * image 2 is 8, the title is 2, the pending flag is 0x10 and loading is 1.
    */
   public final boolean onChangeImage1(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeImage2(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeStatus(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeFlag(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 0x10L;
            return true;
         }
      }

      return false;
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

   public final void setViewModel(OutForeignerStep4ViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         dirtyFlags |= 0x80L;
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

      IdentificationOutForeignerStep4Activity activity = this.activity;
      OutForeignerStep4ViewModel viewModel = (OutForeignerStep4ViewModel) this.viewModel;
      // 0x140 is the activity bit 0x40 plus the full-rebind bit 0x100.
      long activityFlags = 0x140L & flags;
      ObservableBoolean buttonEnabled = null;
      View.OnClickListener listener;
      if (activityFlags != 0L && activity != null) {
         listener = activity;
      } else {
         listener = null;
      }

      boolean isLoading;
      boolean isEnabled;
      // 0x191 is the union of the loading mask 0x181 and the pending mask 0x190, so the view model
      // is read only when one of them needs it.
      if ((0x191L & flags) != 0L) {
         // 0x181 is loading 1, view model 0x80 and full rebind 0x100. For example, a view-model
         // swap sets 0x80, matches here, and re-reads loading from the new model.
         if ((flags & 0x181L) != 0L) {
            ObservableBoolean loading;
            if (viewModel != null) {
               loading = viewModel.getLoading();
            } else {
               loading = null;
            }

            // Local field 0 tracks the current loading flag; passing null unregisters the previous
            // one.
            updateRegistration(0, loading);
            if (loading != null) {
               isLoading = loading.get();
            } else {
               isLoading = false;
            }
         } else {
            isLoading = false;
         }

         // 0x190 is pending 0x10, view model 0x80 and full rebind 0x100.
         if ((flags & 0x190L) != 0L) {
            if (viewModel != null) {
               // The pending flag decides whether titleText is enabled; with no view model or
               // flag, isEnabled stays false and titleText is disabled.
               buttonEnabled = viewModel.getPending();
            }

            updateRegistration(4, buttonEnabled);
            if (buttonEnabled != null) {
               isEnabled = buttonEnabled.get();
            } else {
               isEnabled = false;
            }
         } else {
            isEnabled = false;
         }
      } else {
         isLoading = false;
         isEnabled = false;
      }

      if ((0x190L & flags) != 0L) {
         titleText.setEnabled(isEnabled);
      }

      if (activityFlags != 0L) {
         titleText.setOnClickListener(listener);
         toolbarBinding.setVariable(BR.view, activity);
      }

      if ((0x180L & flags) != 0L) {
         toolbarBinding.setVariable(BR.viewModel, viewModel);
      }

      // Only the full-rebind bit matches 0x100, so the file texts are rendered from HTML resources
      // once per invalidateAll, not on every change.
      if ((0x100L & flags) != 0L) {
         AppCompatTextView first = file1Text;
         ViewExtensionsKt.setHtmlText(first, first.getResources().getString(R.string.identification_out_foreigner_file1));
         AppCompatTextView second = file2Text;
         ViewExtensionsKt.setHtmlText(second, second.getResources().getString(R.string.identification_out_foreigner_file2));
         AppCompatTextView third = file3Text;
         ViewExtensionsKt.setHtmlText(third, third.getResources().getString(R.string.identification_out_foreigner_file3));
      }

      if ((flags & 0x181L) != 0L) {
         // Loading-bar visibility follows the same 0x181 mask under which isLoading was read, so
         // it never uses a stale default.
         ViewExtensionsKt.setVisibleOrGone(loadingBar, isLoading);
      }

      // Nested bindings flush after this binding has pushed its variables into the title binding,
      // so the title sees the new activity and view model in the same pass.
      toolbarBinding.executePendingBindings();
      firstView.executePendingBindings();
      secondView.executePendingBindings();
      thirdView.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if this binding or any of the four nested bindings has unprocessed changes.
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }

      if (toolbarBinding.hasPendingBindings()) {
         return true;
      }

      if (firstView.hasPendingBindings()) {
         return true;
      }

      if (secondView.hasPendingBindings()) {
         return true;
      }

      if (thirdView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than ORed: 0x100 is in every mask in executeBindings, so it alone
         // forces every view to update.
         dirtyFlags = 256L;
      }

      toolbarBinding.invalidateAll();
      firstView.invalidateAll();
      secondView.invalidateAll();
      thirdView.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Dispatch by local field: 0 loading, 1 title binding, 2 and 3 the first two images, 4
      // pending flag, 5 third image. Unknown local fields return false.
      if (localFieldId != 0) {
         boolean changed = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     }

                     // Local field 5 has no helper method; it sets 0x20 inline, and only for
                     // fieldId 0.
                     ItemImageBinding image = (ItemImageBinding) object;
                     if (fieldId == 0) {
                        synchronized (this) {
                           dirtyFlags |= 0x20L;
                        }
                     } else {
                        changed = false;
                     }

                     return changed;
                  }

                  ObservableBoolean flag = (ObservableBoolean) object;
                  return onChangeFlag(fieldId);
               }

               ItemImageBinding image = (ItemImageBinding) object;
               return onChangeImage2(fieldId);
            }

            ItemImageBinding image = (ItemImageBinding) object;
            return onChangeImage1(fieldId);
         }

         CellTitleBinding title = (CellTitleBinding) object;
         return onChangeStatus(fieldId);
      }

      ObservableBoolean loading = (ObservableBoolean) object;
      return onChangeLoading(fieldId);
   }
}
