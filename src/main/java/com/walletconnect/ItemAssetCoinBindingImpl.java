/*
 * Binds one Wallet to the eight text views of an asset list row. setWallet and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and, when either bit is set, rewrites every text and picks the profit colour from the
 * wallet's plus value. A null wallet blanks all texts and uses the neutral colour.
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
import com.callaria.app.data.model.Wallet;

/** Binding of item_asset_coin: shows the row's wallet; profit in red (gain) or blue (loss). */
public final class ItemAssetCoinBindingImpl extends ItemAssetCoinBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;

    static {
        sViewsWithIds = null;
    }

    public ItemAssetCoinBindingImpl(View root) {
        // Maps nine slots: the root at index 0 and the eight text views at indices 1 to 8, as the
        // casts below expect.
        this(root, mapBindings(root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAssetCoinBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView8 = (AppCompatTextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        // Once the views are mapped, their layout tags are cleared and the root is tagged with
        // this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind. It is assigned rather than OR-ed, which drops a
            // pending 0x1, but executeBindings treats both bits the same.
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
        // Only variable id 1 is handled. Any other id returns false, telling the caller the value
        // was not applied.
        if (variableId == 1) {
            setWallet((Wallet) variable);
            return true;
        }
        return false;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The base constructor declares zero observable local fields, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            // The flags are snapshotted and cleared inside the lock, so a setWallet arriving
            // mid-bind sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        Wallet wallet = this.wallet;
        if ((flags & 0x3L) != 0) {
            int plus = wallet != null ? wallet.getPlus() : 0;
            // Example: plus 3 gives red_500, -2 gives blue_500, and 0 or a null wallet gives
            // black_700. The colour is applied only to the gains amount and gains percent views.
            int color = ContextCompat.getColor(mRoot.getContext(), plus > 0 ? R.color.red_500 : plus < 0 ? R.color.blue_500 : R.color.black_700);
            TextViewBindingAdapter.setText(mboundView1, wallet != null ? wallet.getName() : null);
            TextViewBindingAdapter.setText(mboundView2, wallet != null ? wallet.getCode() : null);
            TextViewBindingAdapter.setText(mboundView3, wallet != null ? wallet.getGainsKrw() : null);
            TextViewBindingAdapter.setText(mboundView4, wallet != null ? wallet.getGainsPercent() : null);
            mboundView3.setTextColor(color);
            mboundView4.setTextColor(color);
            TextViewBindingAdapter.setText(mboundView5, wallet != null ? wallet.getTotalStr() : null);
            TextViewBindingAdapter.setText(mboundView6, wallet != null ? wallet.getKrwAvgPrice() : null);
            TextViewBindingAdapter.setText(mboundView7, wallet != null ? wallet.getPurchaseAmount() : null);
            TextViewBindingAdapter.setText(mboundView8, wallet != null ? wallet.getEvaluationAmount() : null);
        }
    }
}
