/*
 * Binds item_connection_info to a ConnectionInfo. setConnectionInfo stores the model and sets bit
 * 0x1, and invalidateAll sets 0x2; each then schedules executeBindings. That pass writes agent
 * with OS, result, IP, country and time into the five text views held by the superclass. All five
 * texts become null when the model is null.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.ConnectionInfo;

/** Binding of item_connection_info: shows the row's ConnectionInfo. */
public final class ItemConnectionInfoBindingImpl extends ConnectionItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemConnectionInfoBindingImpl(View root) {
        // Uses 6 slots: 0 is the root and 1 to 5 are the texts. The superclass receives them in
        // the order 1, 3, 4, 2, 5, so which field holds which index follows its parameter order.
        this(root, mapBindings(root, 6, sIncludes, sViewsWithIds));
    }

    private ItemConnectionInfoBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes all five texts, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the connectionInfo variable. Any other id returns false, meaning this layout
        // does not declare it.
        if (variableId == 1) {
            setConnectionInfo((ConnectionInfo) variable);
            return true;
        }
        return false;
    }

    public void setConnectionInfo(ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps the five texts consistent within a pass.
        ConnectionInfo d = this.connectionInfo;
        if ((flags & 0x3L) != 0) {
            // Joins agent and OS: agent X and os Y give "X (Y)". By string concatenation, a null
            // part shows as "null" in that text.
            TextViewBindingAdapter.setText(titleText, d != null ? d.getAgent() + " (" + d.getOs() + ")" : null);
            TextViewBindingAdapter.setText(statusText, d != null ? d.getResult() : null);
            TextViewBindingAdapter.setText(subtitleText, d != null ? d.getIp() : null);
            TextViewBindingAdapter.setText(amountText, d != null ? d.getCountry() : null);
            TextViewBindingAdapter.setText(dateText, d != null ? d.getTime() : null);
        }
    }
}
