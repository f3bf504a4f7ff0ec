/*
 * Connects the wallet-info screen to its activity, its WalletInfoViewModel and an
 * AuthenticationAddress. The loading flag shows or hides the loading bar, and the pending flag
 * enables subtitleText, which the activity also handles clicks on. titleText shows the address
 * string. The name field gets a text watcher wrapping the activity, which is replaced only when
 * the activity itself changes. Like the other bindings, any change sets one dirty bit and a single
 * executeBindings pass rewrites everything, the title include included.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.BR;
import com.callaria.app.R;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity;
import com.callaria.app.ui.main.myInfo.WalletInfoViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_private_wallet_info: the wallet address (variable 1), the nickname field with its counter
 * (checked by DispatchingCallback kind 13), the modify/delete button, loading bar and title include.
 */
public final class ActivityPrivateWalletInfoBindingImpl extends PrivateWalletInfoBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new int[] {3},
                new String[] {"cell_title"},
                new int[] {R.layout.cell_title});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    /**
     * Holds the activity the text watcher was last built for, so that a rebind with the same
     * activity does not install a new watcher.
     */
    private PrivateWalletInfoActivity boundActivity;

    public ActivityPrivateWalletInfoBindingImpl(View root) {
        this(root, mapBindings(root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityPrivateWalletInfoBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 7 go to the superclass in its order; slot 3, the title include, has no tag to
        // clear.
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (CellTitleBinding) bindings[3], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[5], (LinearLayout) bindings[6], (LoadingBar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[7]).setTag(null);
        if (bindings[3] != null) ((androidx.databinding.ViewDataBinding) bindings[3]).mContainingBinding = this;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // walletView is the included title binding, and it is invalidated together with this one.
        if (walletView != null) walletView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the include also counts, so the binding reports itself clean only when
        // both are clean.
        if (walletView != null && walletView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 to 3 store the address, the activity and the view model; any other id returns
        // false and changes nothing.
        if (variableId == 1) {
            this.authAddress = (AuthenticationAddress) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        if (variableId == 2) {
            this.activity = (PrivateWalletInfoActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (variableId == 3) {
            this.presenter = (WalletInfoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (walletView != null) walletView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Either registered flag reports here, and the whole binding is marked dirty regardless of
        // which one changed.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PrivateWalletInfoActivity view = this.activity;
        WalletInfoViewModel vm = this.presenter;
        AuthenticationAddress address = this.authAddress;
        ObservableBoolean loadingFlag = vm != null ? vm.getLoading() : null;
        updateRegistration(0, loadingFlag);
        loading.setVisibility(loadingFlag != null && loadingFlag.get() ? View.VISIBLE : View.GONE);
        // subtitleText is enabled only when a view model exists and its pending flag reads true.
        ObservableBoolean valid = vm != null ? vm.getPending() : null;
        updateRegistration(1, valid);
        subtitleText.setEnabled(valid != null && valid.get());
        // A null address or address value clears the text.
        TextViewBindingAdapter.setText(titleText, address != null ? address.getAddress() : null);
        subtitleText.setOnClickListener(view);
        // Example: with activity A on two passes, the watcher is built once. Switching to B
        // replaces it with a new DispatchingCallback on B, and switching to null removes it.
        if (view != boundActivity) {
            boundActivity = view;
            TextViewBindingAdapter.setTextWatcher(nameInput, view != null ? new DispatchingCallback(view, 13) : null, null);
        }
        if (walletView != null) {
            walletView.setVariable(BR.view, view);
            walletView.setVariable(BR.viewModel, vm);
        }
        // Runs the include's bindings now so that the title matches this pass.
        if (walletView != null) executeBindingsOn(walletView);
    }
}
