/*
 * Binds a withdrawal-address list layout to its activity and a WithdrawalAddressListViewModel.
 * Setters and observable callbacks set bits in dirtyFlags and request a rebind; executeBindings
 * reads and clears the bits and updates the matching views. The activity supplies the back-button
 * click listener, the swipe-refresh listener and a list adapter, and the view model supplies the
 * loading flag and the observable address list. An included title binding receives both and runs
 * its pending work at the end of each pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.ui.main.dw.WithdrawalAddressListActivity;
import com.callaria.app.ui.main.dw.WithdrawalAddressListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

public final class WithdrawalAddressListBinding extends ActivityWithdrawalAddressListBinding {
  public static final IncludedLayouts sIncludes;
  static  {
    // Layout slot 1 includes cell_title, whose binding is stored at index 6 of the 7-slot array.
    // No id map is built, so mapBindings receives null for it.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, new int[] {6}, new String[] {"cell_title"}, new int[] {R.layout.cell_title});
  }
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Created once and then only retargeted on each activity change.
   */
  public DispatchingCallback refreshListener;
  /**
   * Bits of pending change: 0x1 loading, 0x2 local field 1, 0x4 address list, 0x8 activity, 0x10
   * view model and 0x20 full pass. The constructor's invalidateAll replaces the -1 start with
   * 0x20.
   */
  public long dirtyFlags = -1L;
  public WithdrawalAddressListBinding(final View root) {
    this(root, ViewDataBinding.mapBindings(root, 7, sIncludes, null));
  }
  private WithdrawalAddressListBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatTextView) bindings[4], (FrameLayout) bindings[0], (com.walletconnect.CellTitleBinding) bindings[6], (LoadingBar) bindings[5], (PageRecyclerView) bindings[3]);
    this.backButton.setTag(null);
    this.contentLayout.setTag(null);
    ViewDataBinding included = this.includedBinding;
    if (included != null) {
      included.mContainingBinding = this;
    }
    ((LinearLayout) bindings[1]).setTag(null);
    this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
    this.swipeRefresh.setTag(null);
    this.loadingBar.setTag(null);
    this.addressList.setTag(null);
    // Tagging the root with this binding lets it be found from the view; invalidateAll then
    // schedules the first full pass.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x20 is in every mask tested in executeBindings, so one full pass resets each view.
            dirtyFlags = 32L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Id 2 stores the activity and marks 0x8, and id 3 sets the view model through setViewModel;
    // any other id returns false.
    if (2 == variableId) {
      this.activity = (WithdrawalAddressListActivity) variable;
      synchronized(this) {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      if (3 != variableId) {
        return false;
      }
      setViewModel((WithdrawalAddressListViewModel) variable);
    }
    return true;
  }
  
  public final void setViewModel(final WithdrawalAddressListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.includedBinding.setLifecycleOwner(owner);
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    // Local ids match the updateRegistration indices: 0 is loading and 2 is the address list. Only
    // fieldId 0 marks a bit and returns true.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading(fieldId);
        case 1 :
            return onChangeTitle(fieldId);
        case 2 :
            boolean changed = true;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            } else {
                changed = false;
            }
            return changed;
        default :
            return false;
    }
  }
  
  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Read and clear under the lock, so that changes made during the pass trigger another one.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    WithdrawalAddressListActivity activity = this.activity;
    WithdrawalAddressListViewModel viewModel = this.viewModel;
    DispatchingCallback activityRefreshListener;
    View.OnClickListener activityClickHandler;
    ItemListAdapter activityItemAdapter;
    // Unlike the cached refresh listener, a new adapter is built on every pass in which the
    // activity bit or the full-pass bit is set.
    if ((dirtyFlags & 0x28L) != 0L && activity != null) {
        activityRefreshListener = this.refreshListener;
        if (activityRefreshListener == null) {
            activityRefreshListener = new DispatchingCallback(5);
            this.refreshListener = activityRefreshListener;
        }
        activityRefreshListener.target = activity;
        activityClickHandler = activity;
        activityItemAdapter = new ItemListAdapter(6, activity, new ItemClickCallback(activity, 4));
    } else {
        activityRefreshListener = null;
        activityClickHandler = null;
        activityItemAdapter = null;
    }
    boolean viewModelLoading;
    FObservableArrayList viewModelAddressList;
    // 0x35 covers every bit that depends on the view model: loading, the list, the model itself
    // and the full pass.
    if ((dirtyFlags & 0x35L) != 0L) {
        long loadingFlags = dirtyFlags & 0x31L;
        if (loadingFlags != 0L) {
            ObservableBoolean loadingField;
            if (viewModel != null) {
                loadingField = viewModel.getLoading();
            } else {
                loadingField = null;
            }
            // Local id 0 routes later loading changes to onFieldChange case 0, which sets bit 0x1.
            updateRegistration(0, loadingField);
            if (loadingField != null) {
                viewModelLoading = loadingField.get();
            } else {
                viewModelLoading = false;
            }
            boolean notLoading = !viewModelLoading;
            if (loadingFlags != 0L) {
                dirtyFlags |= notLoading ? 128L : 64L;
            }
        } else {
            viewModelLoading = false;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            if (viewModel != null) {
                viewModelAddressList = viewModel.getAddressList();
            } else {
                viewModelAddressList = null;
            }
            // Registering the list as local field 2 makes its changes set 0x4, so the items are
            // pushed again.
            updateRegistration(2, viewModelAddressList);
        } else {
            viewModelAddressList = null;
        }
    } else {
        viewModelLoading = false;
        viewModelAddressList = null;
    }
    if ((dirtyFlags & 0x28L) != 0L) {
        this.backButton.setOnClickListener(activityClickHandler);
        this.includedBinding.setVariable(BR.view, activity);
        // With a null activity, the back button, swipe refresh and adapter are all left without a
        // handler.
        this.swipeRefresh.setOnRefreshListener(activityRefreshListener);
        this.addressList.setAdapter(activityItemAdapter);
    }
    if ((dirtyFlags & 0x30L) != 0L) {
        this.includedBinding.setVariable(BR.viewModel, viewModel);
        // bindObservable receives the model whenever the model changes, before the items are set
        // below.
        ViewExtensionsKt.bindObservable(this.addressList, viewModel);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
        // Any loading change, in either direction, stops the swipe spinner. The loading bar then
        // shows the busy state instead: VISIBLE while loading and GONE otherwise.
        this.swipeRefresh.setRefreshing(false);
        this.loadingBar.setVisibility(viewModelLoading ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
        // Pushes the current list into the recycler view, or null when there is no model.
        ViewExtensionsKt.setItems(this.addressList, viewModelAddressList);
    }
    // The included title binding runs its pending work at the end of each pass.
    this.includedBinding.executePendingBindings();
  }
}
