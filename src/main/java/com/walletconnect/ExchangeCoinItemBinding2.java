/*
 * Data binding for one exchange-coin list row: it maps the inflated view tree into typed fields,
 * then, whenever an ExchangeCoin is set or everything is invalidated, derives texts, colours and
 * visibility from the coin and pushes them to the views. Changes are tracked in the dirtyFlags bit
 * mask, guarded by synchronized(this): setExchangeCoin and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the mask before using it. Bit 1 marks a new coin
 * and bit 2 a full invalidation, while higher bits are set only inside executeBindings to steer
 * which derived values get computed.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.callaria.app.R;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.view.CountDownView;

public final class ExchangeCoinItemBinding2 extends ExchangeCoinBindingBase {
    /**
     * Maps view ids that need no binding expression to their slots in the bindings array: the
     * guideline goes to slot 14 and the count-down view to slot 15.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;
    public final AppCompatTextView krwView;
    public final AppCompatTextView percentView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView krwAmountView;
    public final AppCompatTextView coinCodeView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout showLayout;
    public final AppCompatTextView closeView;

    static {
        VIEW_ID_MAP.put(R.id.guideline_, 14);
        VIEW_ID_MAP.put(R.id.count_down_, 15);
    }

    public ExchangeCoinItemBinding2(View view) {
        // 16 sizes the bindings array, which covers every index from 0 to 15 that the private
        // constructor reads.
        this(view, mapBindings(view, 16, null, VIEW_ID_MAP));
    }

    private ExchangeCoinItemBinding2(View view, Object[] bindings) {
        // The parent keeps the name view, count-down view, mark view and item layout; the
        // remaining slots become this class's own fields below.
        super(null, view, (AppCompatTextView) bindings[1], (CountDownView) bindings[15], (AppCompatImageView) bindings[2], (LinearLayout) bindings[8]);
        // the guideline is type-checked but not kept
        Guideline guideline = (Guideline) bindings[14];
        // -1 sets every bit, but invalidateAll at the end of this constructor replaces it with 2
        // before any bind can run.
        this.dirtyFlags = -1;
        this.nameView.setTag(null);
        this.markView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.krwView = (AppCompatTextView) bindings[10];
        this.krwView.setTag(null);
        this.percentView = (AppCompatTextView) bindings[11];
        this.percentView.setTag(null);
        this.amountView = (AppCompatTextView) bindings[12];
        this.amountView.setTag(null);
        this.krwAmountView = (AppCompatTextView) bindings[13];
        this.krwAmountView.setTag(null);
        this.coinCodeView = (AppCompatTextView) bindings[3];
        this.coinCodeView.setTag(null);
        this.leftLayout = (LinearLayout) bindings[4];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[5];
        this.rightLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.showLayout = (LinearLayout) bindings[7];
        this.showLayout.setTag(null);
        this.closeView = (AppCompatTextView) bindings[9];
        this.closeView.setTag(null);
        this.itemLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be fetched back from
        // the view with getTag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setExchangeCoin(ExchangeCoin exchangeCoin) {
        // The coin is stored before the flag is raised, so any rebind that sees bit 1 also sees
        // the new coin.
        this.exchangeCoin = exchangeCoin;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of having them wiped.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExchangeCoin exchangeCoin = this.exchangeCoin;
        // Bit 1 (new coin) or bit 2 (invalidation) means every value is recomputed; with neither
        // bit set the views are left untouched.
        long itemDirty = dirty & 3;
        String name = null;
        String bPercent;
        String krwAmount;
        String pClose;
        boolean enabled;
        boolean hasMark;
        boolean disabled;
        String amount;
        String coinCode;
        boolean notRebase;
        int plus;
        String krw;
        int mark;
        boolean show;
        if (itemDirty != 0) {
            boolean rebase;
            // A null coin yields null texts, zero numbers and false flags, so the row binds as
            // empty with all conditional layouts hidden instead of throwing.
            if (exchangeCoin != null) {
                name = exchangeCoin.getName();
                plus = exchangeCoin.isPlus();
                show = exchangeCoin.isShow();
                bPercent = exchangeCoin.getBPercent();
                rebase = exchangeCoin.isRebase();
                mark = exchangeCoin.getMark();
                krwAmount = exchangeCoin.getKrwAmount(root.getContext());
                coinCode = exchangeCoin.getCoinCode();
                pClose = exchangeCoin.getPClose();
                enabled = exchangeCoin.isEnabled();
                amount = exchangeCoin.getAmount(root.getContext());
                krw = exchangeCoin.getKrw();
            } else {
                amount = null;
                krw = null;
                krwAmount = null;
                bPercent = null;
                coinCode = null;
                pClose = null;
                plus = 0;
                show = false;
                rebase = false;
                mark = 0;
                enabled = false;
            }
            if (itemDirty != 0) {
                // Bit 32 records an enabled coin and bit 16 a disabled one; bit 32 is one of the
                // two bits that later let isOpened() be read.
                dirty |= enabled ? 32 : 16;
            }
            // A mark above 0 shows the mark view; zero or a negative mark hides it.
            hasMark = mark > 0;
            notRebase = !rebase;
            disabled = !enabled;
            if ((dirty & 3) != 0) {
                dirty |= notRebase ? 128 : 64;
            }
            if ((dirty & 3) != 0) {
                // Bit 8 records a disabled coin. Because exactly one of bits 32 and 8 is set here,
                // the 0x28 test below passes whenever the coin was recomputed.
                dirty |= disabled ? 8 : 4;
            }
        } else {
            coinCode = null;
            krwAmount = null;
            amount = null;
            krw = null;
            bPercent = null;
            pClose = null;
            mark = 0;
            hasMark = false;
            plus = 0;
            show = false;
            notRebase = false;
            enabled = false;
            disabled = false;
        }
        long rebaseDirty = dirty & 3;
        boolean notRebaseAndDisabled;
        if (rebaseDirty != 0) {
            // True only for a coin that is neither rebase nor enabled; only such a coin can reveal
            // the bottom layout.
            notRebaseAndDisabled = notRebase ? disabled : false;
            if (rebaseDirty != 0) {
                if (notRebaseAndDisabled) {
                    // 0x200 marks the not-rebase-and-disabled case and is read again when the
                    // bottom layout's opened state is chosen.
                    dirty |= 0x200;
                } else {
                    dirty |= 0x100;
                }
            }
        } else {
            notRebaseAndDisabled = false;
        }
        boolean opened;
        boolean notOpened;
        // Example: for an enabled coin dirty holds 32, so 0x28 matches and isOpened() is read; a
        // null coin takes the else branch and counts as not opened.
        if ((dirty & 0x28) != 0) {
            if (exchangeCoin != null) {
                opened = exchangeCoin.isOpened();
            } else {
                opened = false;
            }
            notOpened = !opened;
        } else {
            opened = false;
            notOpened = false;
        }
        long bindDirty = 3 & dirty;
        boolean disabledAndNotOpened;
        boolean enabledAndNotOpened;
        if (bindDirty != 0) {
            // The left layout shows for an enabled coin that is not opened and the right layout
            // for a disabled one that is not opened, so an opened coin hides both. Example:
            // enabled=true, opened=false shows left only; enabled=false, opened=false shows right
            // only.
            disabledAndNotOpened = disabled ? notOpened : false;
            enabledAndNotOpened = enabled ? notOpened : false;
        } else {
            disabledAndNotOpened = false;
            enabledAndNotOpened = false;
        }
        // With 0x200 set and a coin present, isOpened() is asked again; otherwise the earlier
        // value is reused. A null coin gives false on either path.
        boolean bottomOpened = (dirty & 0x200) != 0 && exchangeCoin != null ? exchangeCoin.isOpened() : opened;
        // The bottom layout shows only for a coin that is not rebase, not enabled and opened.
        // Example: rebase=false, enabled=false, opened=true gives true, while enabled=true gives
        // false.
        boolean showBottom = bindDirty != 0 && notRebaseAndDisabled ? bottomOpened : false;
        // Every view is rewritten in this single pass whenever bit 1 or 2 was set; there is no
        // per-field partial update.
        if (bindDirty != 0) {
            TextBindingAdapter.setText(nameView, name);
            BindingAdapters.setShown(markView, hasMark);
            BindingAdapters.setMark(markView, mark);
            TextBindingAdapter.setText(krwView, krw);
            TextBindingAdapter.setText(percentView, bPercent);
            // The same isPlus value colours both the percent text and the close text.
            BindingAdapters.setPlusColor(percentView, plus);
            TextBindingAdapter.setText(amountView, amount);
            TextBindingAdapter.setText(krwAmountView, krwAmount);
            TextBindingAdapter.setText(coinCodeView, coinCode);
            BindingAdapters.setShown(leftLayout, enabledAndNotOpened);
            BindingAdapters.setShown(rightLayout, disabledAndNotOpened);
            BindingAdapters.setShown(bottomLayout, showBottom);
            BindingAdapters.setVisible(showLayout, show);
            TextBindingAdapter.setText(closeView, pClose);
            BindingAdapters.setPlusColor(closeView, plus);
            // The whole coin, which may be null, goes to the item layout's adapter.
            BindingAdapters.bindItem(itemLayout, exchangeCoin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left, including ones set by a setter after the last pass, means a bind is
            // still pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so earlier pending bits are replaced; bit 2 alone is
            // enough because the next pass only tests the low two bits before binding.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the coin, is handled; any other id returns false to report it was
        // not set here.
        if (1 != variableId) {
            return false;
        }
        // Null is accepted and binds an empty row; a value of another type throws
        // ClassCastException.
        setExchangeCoin((ExchangeCoin) variable);
        return true;
    }
}
