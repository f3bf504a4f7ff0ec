/*
 * Binds the customer service screen: the title text follows the view model's message field, and
 * one click listener, the view variable, goes on the close button and on all nine rows. Separate
 * dirty bits let a rebind touch only what changed: bit 1 for a message change, 2 for a new
 * listener, 4 for a new view model and 8 for invalidateAll.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import com.callaria.app.base.BaseViewModel;

/** Binding implementation of activity_customer_service (variables: 2 = click listener, 3 = view model). */
public final class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {
    private long mDirtyFlags = -1L;

    public ActivityCustomerServiceBindingImpl(View root) {
        // Twelve slots: 0 is the root, 1 the close button, 2 the title text and 3 to 11 the nine
        // rows; there are no includes and no views found by id.
        this(root, mapBindings(root, 12, null, null));
    }

    private ActivityCustomerServiceBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], rowsOf(bindings));
        ((View) bindings[0]).setTag(null);
        closeButton.setTag(null);
        titleText.setTag(null);
        for (AppCompatTextView row : rows) row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Copies slots 3 through 11 in order, so rows[0] is slot 3 and rows[8] is slot 11; the mapped
     * array needs at least 12 entries.
     */
    private static AppCompatTextView[] rowsOf(Object[] bindings) {
        AppCompatTextView[] rows = new AppCompatTextView[9];
        for (int i = 0; i < rows.length; i++) rows[i] = (AppCompatTextView) bindings[i + 3];
        return rows;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own selects both update blocks in executeBindings, because both masks,
            // 0xd and 0xa, contain it.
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
            view = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (variableId == 3) {
            viewModel = (BaseViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        // Unlike the list bindings, setting a variable here fires no property change; it only
        // schedules a rebind.
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the message field, is observed; a change to it sets bit 1, which refreshes
        // just the title text.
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
        // 0xd covers bits 1, 4 and 8. For example, setting only the view model leaves flags at 4,
        // which passes this test and fails the 0xa one.
        if ((flags & 0xdL) != 0) {
            ObservableField<String> message = viewModel != null ? viewModel.getMessage() : null;
            updateRegistration(0, message);
            titleText.setText(message != null ? message.get() : null);
        }
        // 0xa covers bits 2 and 8; the same listener, which may be null, goes on every row.
        if ((flags & 0xaL) != 0) {
            closeButton.setOnClickListener(view);
            for (AppCompatTextView row : rows) row.setOnClickListener(view);
        }
    }
}
