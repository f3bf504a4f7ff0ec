/*
 * Keeps the title row's text and close button in step with its two variables. Each setter or
 * observed change sets a bit in mDirtyFlags and calls requestRebind. executeBindings later takes
 * and clears the bits in one synchronized step and updates only the views those bits touch.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;

/** Binding implementation of cell_title (variables: 2 = activity, 3 = view model). */
public final class CellTitleBindingImpl extends CellTitleBinding {
    /**
     * The bits are 0x1 for a changed view-model message, 0x2 for activity set, 0x4 for view model
     * set and 0x8 for everything. The field starts as all ones until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CellTitleBindingImpl(View root) {
        this(root, mapBindings(root, 3, null, null));
    }

    private CellTitleBindingImpl(View root, Object[] bindings) {
        // mapBindings found three tagged views: index 0 is the root, 1 the close button and 2 the
        // title text.
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        closeButton.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setActivity((BaseActivity) variable);
        } else if (variableId == 3) {
            setViewModel((BaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // 0xd is 0x1|0x4|0x8 and 0xa is 0x2|0x8. After setViewModel alone the flags are 0x4, so
        // only the title is rewritten and the click listener is left as it was.
        if ((flags & 0xdL) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.getMessage() : null;
            // Watching the message in slot 0 sends its later changes to onFieldChange, which sets
            // 0x1. A null view model drops the watch and blanks the title.
            updateRegistration(0, message);
            titleText.setText(message != null ? message.get() : null);
        }
        if ((flags & 0xaL) != 0) {
            closeButton.setOnClickListener(activity);
        }
    }
}
