/*
 * Binds one order-book level (a TradeHoga) to the views of the blue book row. The constructor
 * takes the views from the bindings array, clears their tags and calls invalidateAll to schedule
 * the first bind. setHoga stores the level, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty flags under the lock, reads the level's values, and
 * sets each view's text, signed colour and visibility.
 */
package com.walletconnect;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;
import com.callaria.app.data.model.TradeHoga;
import com.callaria.app.ui.view.AmountDrawView;

public final class ItemBookBlueBindingImpl extends ItemBookBinding {
    /**
     * Only amount_ is looked up by id, into slot 8 of the nine-slot bindings array; mapBindings
     * fills the other slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means a new level and bit 0x2 means invalidateAll; -1 holds until the constructor's
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    // views
    public final AmountDrawView amountDrawView;
    public final AppCompatTextView amountView;
    public final View dividerView;
    public final AppCompatTextView gapAmountView;
    public final AppCompatTextView countView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView rateView;

    static {
        sViewsWithIds.put(R.id.amount_, 8);
    }

    public ItemBookBlueBindingImpl(View view2) {
        // 9 is the slot count, so bindings indexes 0 to 8 used below must stay in range.
        this(view2, mapBindings(view2, 9, null, sViewsWithIds));
    }

    private ItemBookBlueBindingImpl(View view2, Object[] bindings) {
        super(null, view2);
        FrameLayout amountLayout = (FrameLayout) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        this.priceView = (AppCompatTextView) bindings[1];
        this.priceView.setTag(null);
        this.rateView = (AppCompatTextView) bindings[2];
        this.rateView.setTag(null);
        this.dividerView = (View) bindings[3];
        this.dividerView.setTag(null);
        this.amountDrawView = (AmountDrawView) bindings[4];
        this.amountDrawView.setTag(null);
        this.amountView = (AppCompatTextView) bindings[5];
        this.amountView.setTag(null);
        this.countView = (AppCompatTextView) bindings[6];
        this.countView.setTag(null);
        this.gapAmountView = (AppCompatTextView) bindings[7];
        this.gapAmountView.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the row's
        // view.
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the level; any other id returns false to tell the caller nothing was
        // set.
        if (1 == variableId) {
            setHoga((TradeHoga) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHoga(TradeHoga Hoga) {
        this.hoga = Hoga;
        // Under the same lock as executeBindings, so a level set during a bind is not lost when
        // the flags are cleared.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed together; a change after this point sets a bit again
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TradeHoga hoga = this.hoga;
        String priceHogaAmount = null;
        int count = 0;
        boolean hasHogaTrade = false;
        boolean isHogaNotZeroGap = false;
        boolean zero = false;
        int plusHogaGapPlus = 0;
        int plusHogaPlus = 0;
        String hogaAmount = null;
        String hogaGapAmount = null;
        boolean notZero = false;
        String hogaRate = null;
        String countText = null;
        // Either bit (mask 3) rebinds every view, as this row has only one variable.
        if ((dirtyFlags & 3L) != 0) {
            // With a null level the defaults stay: null texts, count 0, every flag false.
            if (hoga != null) {
                count = hoga.getOrderCount();
                priceHogaAmount = hoga.getPrice();
                hogaGapAmount = hoga.getGapAmount();
                hogaRate = hoga.getRate();
                isHogaNotZeroGap = hoga.isNotZeroGap();
                plusHogaPlus = hoga.isPlus;
                hogaAmount = hoga.getAmount();
                plusHogaGapPlus = hoga.isGapPlus;
                notZero = hoga.isNotZero();
                hasHogaTrade = hoga.hasTrade();
            }
            // The count goes into the bracket_number string; zero is true only when count > 0, so
            // 3 shows countView and 0 hides it.
            countText = countView.getResources().getString(R.string.bracket_number, count);
            zero = count > 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceHogaAmount);
            ViewExtensionsKt.setSignedTextColor(this.priceView, plusHogaPlus);
            ViewExtensionsKt.setVisibleOrGone(this.priceView, notZero);
            TextViewBindingAdapter.setText(this.rateView, hogaRate);
            ViewExtensionsKt.setSignedTextColor(this.rateView, plusHogaPlus);
            ViewExtensionsKt.setVisibleOrGone(this.rateView, notZero);
            ViewExtensionsKt.setVisibleOrGone(this.dividerView, hasHogaTrade);
            // The bar view receives the whole level through its tag rather than a single value.
            this.amountDrawView.setTag(hoga);
            TextViewBindingAdapter.setText(this.amountView, hogaAmount);
            ViewExtensionsKt.setVisibleOrGone(this.amountView, notZero);
            TextViewBindingAdapter.setText(this.countView, countText);
            ViewExtensionsKt.setVisibleOrGone(this.countView, zero);
            TextViewBindingAdapter.setText(this.gapAmountView, hogaGapAmount);
            ViewExtensionsKt.setSignedTextColor(this.gapAmountView, plusHogaGapPlus);
            ViewExtensionsKt.setVisibleOrGone(this.gapAmountView, isHogaNotZeroGap);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it, so a pending 0x1 bit is replaced; the mask of 3
            // still rebinds everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

}
