/*
 * Binds item_daily_conclusion to a Conclusion and also watches its isAmount ObservableBoolean.
 * Three dirty bits drive executeBindings: 0x1 when isAmount changes through onFieldChange, 0x2
 * from setConclusion, and 0x4 from invalidateAll. Each pass registers isAmount again, writes the
 * time and price, picks amount or price for the second text from that flag, and colors the price
 * text by side.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.Conclusion;

/** Binding of item_daily_conclusion: one executed trade (buy in red, sell in blue); volume or value as the header toggle says. */
public final class ItemDailyConclusionBindingImpl extends ConclusionBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;

    static {
        sViewsWithIds = null;
    }

    public ItemDailyConclusionBindingImpl(View root) {
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDailyConclusionBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 0x4 here because 0x1 and 0x2 already belong to isAmount and
            // the conclusion.
            mDirtyFlags = 0x4L;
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
        if (variableId == 1) {
            setConclusion((Conclusion) variable);
            return true;
        }
        return false;
    }

    public void setConclusion(Conclusion conclusion) {
        this.conclusion = conclusion;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the isAmount registration, and field id 0 means the whole observable
        // changed, as ObservableBoolean.set reports. Returning true makes the library schedule a
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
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
        Conclusion d = this.conclusion;
        // Mask 0x7 takes all three bits, so a flag flip, a new conclusion or a full rebind each
        // recomputes every text.
        if ((flags & 0x7L) != 0) {
            ObservableBoolean isAmount = d != null ? d.isAmount : null;
            // Registers the current isAmount under local id 0 in place of any earlier one, so
            // flipping it reaches onFieldChange. A null conclusion registers null.
            updateRegistration(0, isAmount);
            // A missing flag counts as true, so rows show amount() by default. Only a flag set to
            // false switches the second text to price().
            boolean showAmount = isAmount == null || isAmount.get();
            TextViewBindingAdapter.setText(mboundView1, d != null ? d.formattedTime() : null);
            TextViewBindingAdapter.setText(primaryText, d != null ? d.conclusionPrice() : null);
            TextViewBindingAdapter.setText(secondaryText, d != null ? (showAmount ? d.amount() : d.price()) : null);
            if (d != null) {
                // A buy gets red_500 and anything else gets blue_500. For a null conclusion this
                // is skipped and the color stays as it was.
                primaryText.setTextColor(ContextCompat.getColor(mRoot.getContext(), d.isBuy() ? R.color.red_500 : R.color.blue_500));
            }
        }
    }
}
