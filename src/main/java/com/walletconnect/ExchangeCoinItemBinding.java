/*
 * Binds one ExchangeCoin to a list row made of a name, a mark image, a coin code, close and KRW
 * prices, a percent, and two amounts. setCoin or setVariable marks bit 0 dirty and asks for a
 * rebind, while invalidateAll marks bit 1. executeBindings takes the flags and clears them under
 * the lock, reads each value from the coin once, then writes every view in one pass. Both
 * constructors end with invalidateAll, so the first pass after construction runs even before a
 * coin is set.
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

/**
 * Exchange coin list item binding
 */
public final class ExchangeCoinItemBinding extends ItemExchangeCoinBinding {
    public static final SparseIntArray VIEW_IDS;
    // pending rebind flags: bit 0 coin changed, bit 1 full rebind
    public long mDirtyFlags;
    public final AppCompatTextView coinCodeText;
    public final AppCompatTextView closeText;
    public final AppCompatTextView krwText;
    public final AppCompatTextView percentText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView krwAmountText;

    static {
        // Puts the guideline's view id at slot 10 of the eleven-entry bindings array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline_, 10);
    }

    public ExchangeCoinItemBinding(View view) {
        this(view, ViewDataBinding2.mapBindings(view, 11, null, VIEW_IDS));
    }

    /**
     * Slots 0 to 9 hold, in order, the root, name, mark image, code, coin layout, close, KRW,
     * percent, amount and KRW amount views. Their tags are cleared after capture, and the root is
     * tagged with this binding.
     */
    private ExchangeCoinItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (LinearLayout) bindings[4]);
        final Guideline guideline = (Guideline) bindings[10];
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // bit 1 set.
        this.mDirtyFlags = -1;
        final LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.nameText.setTag(null);
        this.markImage.setTag(null);
        linearLayout.setTag(null);
        this.coinCodeText = (AppCompatTextView) bindings[3];
        this.coinCodeText.setTag(null);
        this.closeText = (AppCompatTextView) bindings[5];
        this.closeText.setTag(null);
        this.krwText = (AppCompatTextView) bindings[6];
        this.krwText.setTag(null);
        this.percentText = (AppCompatTextView) bindings[7];
        this.percentText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[8];
        this.amountText.setTag(null);
        this.krwAmountText = (AppCompatTextView) bindings[9];
        this.krwAmountText.setTag(null);
        this.coinLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCoin(ExchangeCoin value) {
        // The field is written outside the lock and only the flag update is synchronized. The
        // rebind reads the field after it has taken the flags.
        this.coin = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            this.setCoin((ExchangeCoin) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int taskIndex, final int newValue, final Object flags) {
        return false;
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Flags are copied and cleared under the lock, so a setCoin that arrives during binding
        // sets fresh bits and gets another pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ExchangeCoin coin = this.coin;
        // Mask 0x3 covers both a coin change and a full rebind, so either one rewrites every view.
        final long dirtyBound = mDirtyFlags & 0x3L;
        boolean markVisible = false;
        String pClose = null;
        String amount = null;
        String name = null;
        String bPercent = null;
        String krwAmount = null;
        String krw = null;
        String coinCode = null;
        int plus = 0;
        int mark = 0;
        if (dirtyBound != 0x0L) {
            // With a null coin every text stays null and mark stays 0, so the texts are cleared
            // and the mark image is hidden.
            if (coin != null) {
                pClose = coin.getPClose();
                amount = coin.getAmount(this.mRoot.getContext());
                name = coin.getName();
                plus = coin.isPlus();
                bPercent = coin.getBPercent();
                mark = coin.getMark();
                krwAmount = coin.getKrwAmount(this.mRoot.getContext());
                krw = coin.getKrw();
                coinCode = coin.getCoinCode();
            }
            // mark is used as an image resource id. A nonzero id shows the image with that
            // drawable, while 0 hides the image and clears it.
            if (mark > 0) {
                markVisible = true;
            }
        }
        if (dirtyBound != 0x0L) {
            TextBindingAdapter.setText(this.nameText, name);
            ViewExtensionsKt.setVisibleOrGone(this.markImage, markVisible);
            ViewExtensionsKt.setImageResourceOrClear(this.markImage, mark);
            TextBindingAdapter.setText(this.coinCodeText, coinCode);
            TextBindingAdapter.setText(this.closeText, pClose);
            // The same plus value colours both the close price and the percent text.
            ViewExtensionsKt.setSignedTextColor(this.closeText, plus);
            TextBindingAdapter.setText(this.krwText, krw);
            TextBindingAdapter.setText(this.percentText, bPercent);
            ViewExtensionsKt.setSignedTextColor(this.percentText, plus);
            TextBindingAdapter.setText(this.amountText, amount);
            TextBindingAdapter.setText(this.krwAmountText, krwAmount);
            // The whole coin, which may be null, is passed for the background.
            ViewExtensionsKt.setCoinBackground(this.coinLayout, coin);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because bit 1 alone already selects a full rebind.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether from setCoin or from invalidateAll, counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }
}
