/*
 * Binds a TradeHoga to a row with two order labels, a volume bar, amount, gap amount, price and
 * rate texts, and a trade indicator. Setting the model sets bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears these bits, then derives more bits locally from the model (the
 * gap sign, and whether sell or buy orders exist) to choose which label strings and colours to
 * compute. A side with no orders gets a fixed label string at the dp14 size; a side with orders
 * shows a formatted order count. All views are then updated together under the mask of 3.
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

public final class ListItemTradeHogaBinding extends ListItemTradeHogaBindingBase {
   public long dirtyFlags = -1L;
   public final AmountDrawView buyVolumeBar;
   public final AppCompatTextView amountText;
   public final AppCompatTextView gapAmountText;
   public final AppCompatTextView priceText;
   public final AppCompatTextView rateText;
   public final View tradeIndicator;

   public ListItemTradeHogaBinding(final View view) {
      // Nine slots: 0 is the root LinearLayout, 1 and 8 go to the superclass as the two labels,
      // then 2 is the volume bar, 3 amount, 4 gap amount, 5 price, 6 rate and 7 the trade
      // indicator.
      this(view, ViewDataBinding2.mapBindings(view, 9, null, null));
   }

   private ListItemTradeHogaBinding(final View view, final Object[] bindings) {
      super(null, view, (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[1]);
      this.buyLabel.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.buyVolumeBar = (AmountDrawView)bindings[2];
      this.buyVolumeBar.setTag((Object)null);
      this.amountText = (AppCompatTextView)bindings[3];
      this.amountText.setTag((Object)null);
      this.gapAmountText = (AppCompatTextView)bindings[4];
      this.gapAmountText.setTag((Object)null);
      this.priceText = (AppCompatTextView)bindings[5];
      this.priceText.setTag((Object)null);
      this.rateText = (AppCompatTextView)bindings[6];
      this.rateText.setTag((Object)null);
      this.tradeIndicator = (View)bindings[7];
      this.tradeIndicator.setTag((Object)null);
      this.sellLabel.setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TradeHoga tradeHoga = this.tradeHoga;
      // Either bit 1 or bit 2 makes the model dirty, and all later work keys off this value.
      long hogaDirty = dirty & 3L;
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
      float buyTextSize;
      String price;
      String amount;
      boolean hasSellOrders;
      String rate;
      float sellTextSize;
      if (hogaDirty != 0L) {
         List<Order> sellOrder;
         List<Order> buyOrder;
         if (tradeHoga != null) {
            sellOrder = tradeHoga.sellOrder;
            gapAmount = tradeHoga.getGapAmount();
            notZeroGap = tradeHoga.isNotZeroGap();
            rate = tradeHoga.getRate();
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
            notZeroGap = false;
            rate = null;
            price = null;
            amount = null;
            notZero = false;
            hasTrade = false;
         }

         // A null order list counts as empty, so a side with no list is treated like a side with
         // zero orders.
         if (sellOrder != null) {
            sellCount = sellOrder.size();
         } else {
            sellCount = 0;
         }

         if (buyOrder != null) {
            buyCount = buyOrder.size();
         } else {
            buyCount = 0;
         }

         if (isGapPlus > 0) {
            gapPlus = true;
         } else {
            gapPlus = false;
         }

         // Gap sign bit: 32 when isGapPlus is positive, 16 otherwise; bit 16 later triggers
         // computing the colour for a gap that is not positive.
         if (hogaDirty != 0L) {
            if (gapPlus) {
               dirty |= 32L;
            } else {
               dirty |= 16L;
            }
         }

         if (sellCount > 0) {
            hasSellOrders = true;
         } else {
            hasSellOrders = false;
         }

         if (buyCount > 0) {
            hasBuyOrders = true;
         } else {
            hasBuyOrders = false;
         }

         // 2176 is 2048 plus 128 and 1088 is 1024 plus 64; likewise 8200 is 8192 plus 8 and 4100
         // is 4096 plus 4. Only bits 128 and 8192 are tested below, and each selects formatting
         // the order_count string for its side.
         if ((dirty & 3L) != 0L) {
            dirty |= hasSellOrders ? 2176L : 1088L;
         }

         if ((dirty & 3L) != 0L) {
            dirty |= hasBuyOrders ? 8200L : 4100L;
         }

         // A side with orders uses the dp11 (sell) or dp12 (buy) dimension and an empty side uses
         // dp14. getDimension returns pixels, which matches unit 0 (pixels) in the setTextSize
         // calls below.
         Resources sellResources = this.sellLabel.getResources();
         if (hasSellOrders) {
            sellTextSize = sellResources.getDimension(R.dimen.dp11);
         } else {
            sellTextSize = sellResources.getDimension(R.dimen.dp14);
         }

         buyTextSize = hasBuyOrders ? this.buyLabel.getResources().getDimension(R.dimen.dp12) : this.buyLabel.getResources().getDimension(R.dimen.dp14);
      } else {
         sellTextSize = 0.0F;
         buyTextSize = 0.0F;
         rate = null;
         price = null;
         amount = null;
         buyCount = 0;
         isPlus = 0;
         isGapPlus = 0;
         sellCount = 0;
         gapAmount = null;
         notZeroGap = false;
         hasSellOrders = false;
         notZero = false;
         hasTrade = false;
         gapPlus = false;
         hasBuyOrders = false;
      }

      String buyText;
      // order_count is formatted with the side's order sum and its order count; a null model
      // passes a null sum.
      if ((dirty & 8192L) != 0L) {
         String buyOrderSum = tradeHoga != null ? tradeHoga.getBuyOrderSum() : null;
         buyText = this.buyLabel.getResources().getString(R.string.order_count, buyOrderSum, Integer.valueOf(buyCount));
      } else {
         buyText = null;
      }

      String sellText;
      if ((dirty & 128L) != 0L) {
         String sellOrderSum = tradeHoga != null ? tradeHoga.getSellOrderSum() : null;
         sellText = this.sellLabel.getResources().getString(R.string.order_count, sellOrderSum, Integer.valueOf(sellCount));
      } else {
         sellText = null;
      }

      long gapColorDirty = dirty & 16L;
      int gapColor;
      // A negative isGapPlus picks blue_500 and zero picks black_700; a positive gap never reaches
      // here because bit 16 is then unset.
      if (gapColorDirty != 0L) {
         boolean gapMinus;
         if (isGapPlus < 0) {
            gapMinus = true;
         } else {
            gapMinus = false;
         }

         if (gapColorDirty != 0L) {
            dirty |= gapMinus ? 512L : 256L;
         }

         gapColor = ViewDataBinding2.getColorFromResource(this.gapAmountText, gapMinus ? R.color.blue_500 : R.color.black_700);
      } else {
         gapColor = 0;
      }

      long bindDirty = dirty & 3L;
      int gapTextColor;
      if (bindDirty != 0L) {
         // Worked case: isGapPlus is -1, with three sell orders and no buy orders. Bit 16 gives
         // blue_500 for the gap text, bit 128 formats the sell label with count 3 at dp11, and the
         // buy label becomes the buying string at dp14.
         gapTextColor = gapPlus ? ViewDataBinding2.getColorFromResource(this.gapAmountText, R.color.red_500) : gapColor;
         if (!hasSellOrders) {
            sellText = this.sellLabel.getResources().getString(R.string.selling);
         }

         if (!hasBuyOrders) {
            buyText = this.buyLabel.getResources().getString(R.string.buying);
         }
      } else {
         gapTextColor = 0;
         sellText = null;
         buyText = null;
      }

      if (bindDirty != 0L) {
         this.buyLabel.setTextSize(0, buyTextSize);
         TextBindingAdapter.setText(this.buyLabel, buyText);
         // The model itself is stored as the volume bar's tag instead of going through a setter.
         this.buyVolumeBar.setTag(tradeHoga);
         TextBindingAdapter.setText(this.amountText, amount);
         // Amount, price and rate share the notZero visibility flag, the gap text uses notZeroGap
         // and the indicator uses hasTrade.
         ViewExtensionsKt.setVisibleOrInvisible((View)this.amountText, notZero);
         TextBindingAdapter.setText(this.gapAmountText, gapAmount);
         this.gapAmountText.setTextColor(gapTextColor);
         ViewExtensionsKt.setVisibleOrInvisible((View)this.gapAmountText, notZeroGap);
         TextBindingAdapter.setText(this.priceText, price);
         ViewExtensionsKt.setSignedTextColor(this.priceText, isPlus);
         ViewExtensionsKt.setVisibleOrInvisible((View)this.priceText, notZero);
         TextBindingAdapter.setText(this.rateText, rate);
         ViewExtensionsKt.setSignedTextColor(this.rateText, isPlus);
         ViewExtensionsKt.setVisibleOrInvisible((View)this.rateText, notZero);
         ViewExtensionsKt.setVisibleOrInvisible((View)this.tradeIndicator, hasTrade);
         this.sellLabel.setTextSize(0, sellTextSize);
         TextBindingAdapter.setText(this.sellLabel, sellText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (1 == variableId) {
         this.setTradeHoga((TradeHoga)value);
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Marks bit 1, notifies property id 1 and schedules a rebind; the views themselves change only
    * in executeBindings.
    */
   @Override
   public final void setTradeHoga(TradeHoga tradeHoga) {
      this.tradeHoga = tradeHoga;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }
}
