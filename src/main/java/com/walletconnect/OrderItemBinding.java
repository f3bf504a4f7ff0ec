/*
 * Binds one Order to a transaction row made of a state image, type, id, price, amount, total price
 * and date. setOrder marks bit 0 and invalidateAll marks bit 1. executeBindings snapshots and
 * clears the flags under the lock, reads the order, picks red or blue from its buy side, then
 * writes the views. A full rebind also hides the id text after filling it. The constructor ends
 * with invalidateAll, so its first pass is a full one.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;
import com.callaria.app.data.model.Order;

public final class OrderItemBinding extends ItemOrderTransactionBinding {

    public final AppCompatTextView typeText;
    public final AppCompatTextView idText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView totalPriceText;
    public final AppCompatTextView dateText;
    // pending rebind flags: bit 0 order changed, bit 1 full rebind
    public long mDirtyFlags;

    public OrderItemBinding(View Binder) {
        this(Binder, ViewDataBinding2.mapBindings(Binder, 8, null, null));
    }

    /**
     * mapBindings fills eight slots with no extra id map: 0 root frame, 1 type, 2 state image, 3
     * id, 4 price, 5 amount, 6 total and 7 date.
     */
    private OrderItemBinding(View Binder, Object[] bindings) {
        super(null, Binder, (AppCompatImageView) bindings[2]);
        // The -1 is overwritten by invalidateAll at the end of the constructor, leaving only bit 1
        // set.
        this.mDirtyFlags = -1;
        final FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.stateImage.setTag(null);
        frameLayout.setTag(null);
        this.typeText = (AppCompatTextView) bindings[1];
        this.typeText.setTag(null);
        this.idText = (AppCompatTextView) bindings[3];
        this.idText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[4];
        this.priceText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[5];
        this.amountText.setTag(null);
        this.totalPriceText = (AppCompatTextView) bindings[6];
        this.totalPriceText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[7];
        this.dateText.setTag(null);
        Binder.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Variable id 1 is the order; other ids are rejected with false.
        if (1 == variableId) {
            this.setOrder((Order) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setOrder(final Order v) {
        this.order = v;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a setOrder made during binding
            // schedules another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Order v = this.order;
        // Mask 0x3 lets either an order change or a full rebind refresh every value.
        final long dirtyBound = mDirtyFlags & 0x3L;
        String uniqueId = null;
        String allPrice = null;
        String date = null;
        boolean complete = false;
        int type = 0;
        boolean buy = false;
        String onAmount = null;
        String onPrice = null;
        boolean notComplete = false;
        int idColor = 0;
        int typeColor = 0;
        if (dirtyBound != 0x0L) {
            // A null order leaves the texts null, type 0, and buy and complete false. The colours
            // then fall to blue and the state image is shown.
            if (v != null) {
                uniqueId = v.uniqueId();
                allPrice = v.allPrice();
                date = v.getDate();
                complete = v.isComplete();
                type = v.getType();
                onAmount = v.onAmount();
                buy = v.isBuy();
                onPrice = v.onPrice();
            }
            if (dirtyBound != 0x0L) {
                if (buy) {
                    mDirtyFlags |= 0x28L;
                } else {
                    mDirtyFlags |= 0x14L;
                }
            }
            // The state image is visible only while the order is not complete.
            notComplete = !complete;
            final AppCompatTextView idView = this.idText;
            // Buy orders get red id and type text and all other orders get blue. For example, buy
            // true gives red_500 for both views.
            if (buy) {
                idColor = ViewDataBinding2.getColorFromResource(idView, R.color.red_500);
            } else {
                idColor = ViewDataBinding2.getColorFromResource(idView, R.color.blue_500);
            }
            if (buy) {
                typeColor = ViewDataBinding2.getColorFromResource(this.typeText, R.color.red_500);
            } else {
                typeColor = ViewDataBinding2.getColorFromResource(this.typeText, R.color.blue_500);
            }
        }
        if ((0x3L & mDirtyFlags) != 0x0L) {
            ViewExtensionsKt.setVisibleOrInvisible(this.stateImage, notComplete);
            // type goes through TextView.setText(int), so it is looked up as a string resource id
            // rather than printed as a number.
            this.typeText.setText(type);
            this.typeText.setTextColor(typeColor);
            TextBindingAdapter.setText(this.idText, uniqueId);
            this.idText.setTextColor(idColor);
            TextBindingAdapter.setText(this.priceText, onPrice);
            TextBindingAdapter.setText(this.amountText, onAmount);
            TextBindingAdapter.setText(this.totalPriceText, allPrice);
            TextBindingAdapter.setText(this.dateText, date);
        }
        // Only a full rebind (bit 1) reaches this, and it runs after the id text is filled. After
        // construction or invalidateAll the id view is therefore gone, while a later setOrder
        // alone leaves its visibility untouched.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.idText, Boolean.FALSE);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 1 alone, which both the 0x3 and the 0x2 checks in executeBindings
            // accept.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
