/*
 * Data binding for one order-book price row: it maps the inflated view tree into fields and, when
 * a TradeHoga is set or everything is invalidated, derives texts, text sizes, colours and
 * visibility from it and writes them to the views. Changes are tracked in dirtyFlags under
 * synchronized(this); setTradeHoga and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask, then sets higher bits to decide which optional
 * strings and colours it must build before the final write pass.
 */
package com.walletconnect;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;
import com.callaria.app.data.model.Order;
import com.callaria.app.data.model.TradeHoga;
import com.callaria.app.ui.view.AmountDrawView;

import java.util.List;

public final class HogaItemBinding extends DataBindingBase3 {
    public long dirtyFlags;
    public final AppCompatTextView priceView;
    public final AppCompatTextView rateView;
    public final AppCompatTextView amountView;
    public final View tradeView;
    public final AmountDrawView amountDrawView;
    public final AppCompatTextView gapAmountView;

    public HogaItemBinding(View view) {
        // 9 sizes the bindings array for slots 0 to 8 read by the private constructor; no extra
        // view-id map is passed.
        this(view, mapBindings(view, 9, null, null));
    }

    private HogaItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1]);
        // -1 sets every bit until invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1;
        this.buyingView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.priceView = (AppCompatTextView) bindings[2];
        this.priceView.setTag(null);
        this.rateView = (AppCompatTextView) bindings[3];
        this.rateView.setTag(null);
        this.tradeView = (View) bindings[4];
        this.tradeView.setTag(null);
        this.amountDrawView = (AmountDrawView) bindings[5];
        this.amountDrawView.setTag(null);
        this.amountView = (AppCompatTextView) bindings[6];
        this.amountView.setTag(null);
        this.gapAmountView = (AppCompatTextView) bindings[7];
        this.gapAmountView.setTag(null);
        this.sellingView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind so the row shows its default labels even before a TradeHoga is
        // set.
        invalidateAll();
    }

    @Override
    public final void setTradeHoga(TradeHoga tradeHoga) {
        // The row is stored before the flag is raised, so a rebind triggered by bit 1 reads the
        // new value.
        this.tradeHoga = tradeHoga;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Take-and-clear under the lock, so a setter running during this pass sets bits for
            // the next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeHoga tradeHoga = this.tradeHoga;
        // Bit 1 (new row) or bit 2 (invalidation) triggers a full recompute; otherwise nothing is
        // written.
        long itemDirty = dirty & 3;
        String gapAmount;
        boolean notZeroGap;
        int isPlus;
        int isGapPlus;
        boolean notZero;
        boolean hasTrade;
        int sellCount;
        int buyCount;
        boolean gapPlus;
        boolean hasBuyOrders;
        float buyingTextSize;
        String price;
        String amount;
        boolean hasSellOrders;
        String rate;
        float sellingTextSize;
        if (itemDirty != 0) {
            List<Order> sellOrder;
            List<Order> buyOrder;
            // A null row gives null texts, zero signs and false flags, so the views bind as empty
            // instead of throwing.
            if (tradeHoga != null) {
                sellOrder = tradeHoga.sellOrder;
                gapAmount = tradeHoga.getGapAmount();
                rate = tradeHoga.getRate();
                notZeroGap = tradeHoga.isNotZeroGap();
                isPlus = tradeHoga.isPlus;
                price = tradeHoga.getPrice();
                buyOrder = tradeHoga.buyOrder;
                amount = tradeHoga.getAmount();
                isGapPlus = tradeHoga.isGapPlus;
                notZero = tradeHoga.isNotZero();
                hasTrade = tradeHoga.hasTrade();
            } else {
                buyOrder = null;
                isPlus = 0;
                isGapPlus = 0;
                sellOrder = null;
                gapAmount = null;
                rate = null;
                notZeroGap = false;
                price = null;
                amount = null;
                notZero = false;
                hasTrade = false;
            }
            // A null order list counts as zero orders, so the side shows its plain label.
            sellCount = sellOrder != null ? sellOrder.size() : 0;
            buyCount = buyOrder != null ? buyOrder.size() : 0;
            // isGapPlus acts as a sign: above 0 sets bit 0x800, otherwise bit 0x400, which later
            // triggers the check for a negative gap.
            gapPlus = isGapPlus > 0;
            if (itemDirty != 0) {
                if (gapPlus) {
                    dirty |= 0x800;
                } else {
                    dirty |= 0x400;
                }
            }
            hasSellOrders = sellCount > 0;
            hasBuyOrders = buyCount > 0;
            if ((dirty & 3) != 0) {
                // 544 is 0x220 and 272 is 0x110; with sell orders bit 0x20 is set, and only then
                // is the sell count text built below.
                dirty |= hasSellOrders ? 544 : 272;
            }
            if ((dirty & 3) != 0) {
                // 136 is 0x88 and 68 is 0x44; with buy orders bit 0x80 is set, and only then is
                // the buy count text built below.
                dirty |= hasBuyOrders ? 136 : 68;
            }
            Resources resources = sellingView.getResources();
            // A side with orders uses the smaller dp12 dimension for its count text, an empty side
            // dp14 for its label; the buy side likewise picks dp11 or dp14.
            if (hasSellOrders) {
                sellingTextSize = resources.getDimension(R.dimen.dp12);
            } else {
                sellingTextSize = resources.getDimension(R.dimen.dp14);
            }
            buyingTextSize = hasBuyOrders ? buyingView.getResources().getDimension(R.dimen.dp11) : buyingView.getResources().getDimension(R.dimen.dp14);
        } else {
            sellingTextSize = 0.0f;
            buyingTextSize = 0.0f;
            rate = null;
            price = null;
            amount = null;
            buyCount = 0;
            isPlus = 0;
            isGapPlus = 0;
            sellCount = 0;
            gapAmount = null;
            hasSellOrders = false;
            notZeroGap = false;
            notZero = false;
            hasTrade = false;
            gapPlus = false;
            hasBuyOrders = false;
        }
        String buyCountText;
        if ((dirty & 0x80) != 0) {
            String buyOrderSum = tradeHoga != null ? tradeHoga.getBuyOrderSum() : null;
            // Fills order_count with the buy order sum and the count, for example the sum and 3
            // when three buy orders exist; the null check keeps a missing row from throwing.
            buyCountText = buyingView.getResources().getString(R.string.order_count, buyOrderSum, Integer.valueOf(buyCount));
        } else {
            buyCountText = null;
        }
        String sellCountText;
        if ((dirty & 0x20) != 0) {
            String sellOrderSum = tradeHoga != null ? tradeHoga.getSellOrderSum() : null;
            // Same formatting for the sell side, with the sell order sum and sell order count.
            sellCountText = sellingView.getResources().getString(R.string.order_count, sellOrderSum, Integer.valueOf(sellCount));
        } else {
            sellCountText = null;
        }
        long gapNotPlusDirty = dirty & 0x400;
        int gapColor;
        // Reached only when the gap is not positive: a negative gap picks blue_500 and a zero gap
        // black_700.
        if (gapNotPlusDirty != 0) {
            boolean gapMinus = isGapPlus < 0;
            if (gapNotPlusDirty != 0) {
                dirty |= gapMinus ? 8192 : 4096;
            }
            gapColor = getColorFromResource(gapAmountView, gapMinus ? R.color.blue_500 : R.color.black_700);
        } else {
            gapColor = 0;
        }
        long bindDirty = dirty & 3;
        String sellingText;
        String buyingText;
        int gapAmountColor;
        if (bindDirty != 0) {
            // A side with orders shows its count text, a side without shows the plain selling or
            // buying label.
            sellingText = hasSellOrders ? sellCountText : sellingView.getResources().getString(R.string.selling);
            buyingText = hasBuyOrders ? buyCountText : buyingView.getResources().getString(R.string.buying);
            // A positive gap uses red_500, otherwise the colour chosen above. Example:
            // isGapPlus=-2 gives blue_500, 0 gives black_700 and 3 gives red_500.
            gapAmountColor = gapPlus ? getColorFromResource(gapAmountView, R.color.red_500) : gapColor;
        } else {
            sellingText = null;
            buyingText = null;
            gapAmountColor = 0;
        }
        if (bindDirty != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the sizes, already in pixels from
            // getDimension, are applied unchanged.
            buyingView.setTextSize(0, buyingTextSize);
            TextBindingAdapter.setText(buyingView, buyingText);
            TextBindingAdapter.setText(priceView, price);
            BindingAdapters.setPlusColor(priceView, isPlus);
            // Price, rate and amount are shown together or hidden together by the one notZero
            // flag.
            BindingAdapters.setVisible(priceView, notZero);
            TextBindingAdapter.setText(rateView, rate);
            BindingAdapters.setPlusColor(rateView, isPlus);
            BindingAdapters.setVisible(rateView, notZero);
            BindingAdapters.setVisible(tradeView, hasTrade);
            // The row data reaches the draw view through its tag, not through a setter.
            amountDrawView.setTag(tradeHoga);
            TextBindingAdapter.setText(amountView, amount);
            BindingAdapters.setVisible(amountView, notZero);
            TextBindingAdapter.setText(gapAmountView, gapAmount);
            gapAmountView.setTextColor(gapAmountColor);
            BindingAdapters.setVisible(gapAmountView, notZeroGap);
            sellingView.setTextSize(0, sellingTextSize);
            TextBindingAdapter.setText(sellingView, sellingText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a bind is still pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; bit 2 alone suffices because the next pass tests only the
            // low two bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setTradeHoga((TradeHoga) variable);
        return true;
    }
}
