/*
 * Binds the web screen by tracking each change in its own dirty bit: 0x1 for the loading flag, 0x2
 * for the message, 0x4 for the click listener, 0x8 for the view model and 0x10 for a full
 * invalidation. executeBindings takes and clears the bits, then reruns only the steps whose mask
 * they hit.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

/** Binding implementation of activity_web and activity_alislide (variables: 2 = click listener, 3 = view model). */
public final class ActivityWebBindingImpl extends ActivityWebBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The web view is found by its id rather than a binding tag and put in slot 4, which is
        // why it is not among the tags cleared in the constructor.
        sViewsWithIds.put(R.id.webView_, 4);
    }

    public ActivityWebBindingImpl(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (LoadingBar) bindings[3], (FWebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        closeButton.setTag(null);
        titleText.setTag(null);
        loadingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in all three masks of executeBindings, so a full invalidation redoes every
            // step.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            view = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (variableId == 3) {
            viewModel = (BaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slots 0 and 1 are ever registered; a change reported for any other slot is ignored.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel vm = viewModel;
        // 0x19 covers the loading flag, the view model and a full invalidation. For example,
        // setting only the listener gives 0x4, which misses this mask, so the bar is left as it
        // is.
        if ((flags & 0x19L) != 0) {
            ObservableBoolean loading = vm != null ? vm.getLoading() : null;
            updateRegistration(0, loading);
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        // 0x1a covers the message, the view model and a full invalidation.
        if ((flags & 0x1aL) != 0) {
            ObservableField<String> message = vm != null ? vm.getMessage() : null;
            updateRegistration(1, message);
            titleText.setText(message != null ? message.get() : null);
        }
        // 0x14 reacts only to a new listener or a full invalidation.
        if ((flags & 0x14L) != 0) {
            closeButton.setOnClickListener(view);
        }
    }
}
