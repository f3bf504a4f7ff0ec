/*
 * Fills three text views from observable strings of a MarketingDialog and wires the OK view to
 * dismiss it. setDialog stores the dialog and raises bit 0x8; invalidateAll raises 0x10. The
 * dialog's three ObservableFields sit in slots 0 to 2, and a change in one raises 0x1, 0x2 or 0x4
 * through onFieldChange. executeBindings snapshots and clears the bits, refreshes all texts, and
 * rebuilds the click handler only for a new dialog or a full invalidate.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;

/** Binding of dialog_marketing: shows the dialog's texts; OK closes it. */
public final class DialogMarketingBindingImpl extends DialogMarketingBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Slots 1 to 4 hold the title, the received text, the date and the OK view; bindings[0] is the
     * root.
     */
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;

    static {
        sViewsWithIds = null;
    }

    public DialogMarketingBindingImpl(View root) {
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private DialogMarketingBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (variableId == 2) {
            setDialog((MarketingDialog) variable);
            return true;
        }
        return false;
    }

    /**
     * A null dialog clears all three texts and removes the OK listener on the next pass.
     */
    public void setDialog(MarketingDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 holds the title field registered in executeBindings; its change marks bit 0x1,
        // and returning true asks for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (localFieldId == 2 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        MarketingDialog d = this.dialog;
        // 0x1f covers all five bits, so any change re-reads every field; for example, a date
        // change gives flags 0x4, which passes here.
        if ((flags & 0x1fL) != 0) {
            ObservableField<String> title = d != null ? d.getTitleText() : null;
            ObservableField<String> receive = d != null ? d.getReceiveText() : null;
            ObservableField<String> date = d != null ? d.getDateText() : null;
            // Re-registering on every pass moves the observers to the dialog's current fields and
            // drops them when the dialog or a field is null.
            updateRegistration(0, title);
            updateRegistration(1, receive);
            updateRegistration(2, date);
            TextViewBindingAdapter.setText(mboundView1, title != null ? title.get() : null);
            TextViewBindingAdapter.setText(mboundView2, receive != null ? receive.get() : null);
            String dateValue = date != null ? date.get() : null;
            TextViewBindingAdapter.setText(mboundView3, dateValue);
            // A null or empty date hides its row entirely instead of showing a blank line.
            mboundView3.setVisibility(dateValue == null || dateValue.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0x18 is the dialog bit plus the invalidate bit, so a date change (0x4) leaves the
        // listener alone while a new dialog (0x8) rebuilds it.
        if ((flags & 0x18L) != 0) {
            // OK closes the dialog
            mboundView4.setOnClickListener(d != null ? v -> d.dismiss() : null);
        }
    }
}
