/*
 * Data binding for a trade screen: it ties a TradeFragment and a TradeViewModel to inputs,
 * buttons, labels and containers. Setters and observed value changes only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the current values, re-registers the observed fields by local id 0 to 9, and writes only
 * the views whose bits were set. The fragment supplies click and checked-change handlers and the
 * coin labels. The view model supplies the order texts, market or limit mode, the trading-enabled
 * state and the text watchers.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.callaria.app.R;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.ui.order.TradeFragment;
import com.callaria.app.ui.order.TradeViewModel;
import com.callaria.app.ui.view.SquareFrameHeightView;

import java.math.BigDecimal;

public final class TradeFragmentBinding2
extends CellExchangeBuyingBinding {
    /**
     * Maps two view ids to slots 37 and 38 of the 39-slot array that mapBindings fills; the static
     * block fills it before any constructor can use it.
     */
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    /**
     * These three model listeners are created on the first pass that has a view model, then kept,
     * and each pass points them at the current view model; each one goes to exactly one input's
     * text watcher.
     */
    public IndexedModelListener buyPriceListener;
    /**
     * Shared by the quantity, price and amount inputs and by the detail, order, reset and
     * unavailable buttons; it is created once and only its target is replaced on later passes.
     */
    public ClickHandler buyClickListener;
    public IndexedModelListener sellPriceListener;
    public IndexedModelListener amountListener;
    /**
     * Shared by the four plus and minus buttons and the four ratio buttons.
     */
    public ClickHandler sellClickListener;
    /**
     * Attached to buyView's radio group; kept across passes, with only its fragment reset.
     */
    public CheckedChangeListener2 checkedListener;
    /**
     * One helper each for the quantity, price and amount inputs, in that order; because they are
     * final and built in the constructor, every setTextWatcher call passes the same instance for a
     * given input.
     */
    public final IndexedChangeListener changeListener0;
    public final IndexedChangeListener changeListener1;
    public final IndexedChangeListener changeListener2;
    /**
     * Pending work, read and written only under synchronized(this). Bit 1<<n marks observed local
     * field n for n 0 to 9, 0x400 a new fragment, 0x800 a new view model and 0x1000 a full rebind.
     */
    public long mDirtyFlags;
    public final RadioGroup buyView;
    public final AppCompatImageView leftIconView;
    public final AppCompatImageView rightIconView;
    public final AppCompatTextView priceLabelView;
    public final AppCompatImageView tradeIconView;
    public final AppCompatTextView possibilityView;
    public final AppCompatImageView feeIconView;
    public final LinearLayout buyContainer;
    public final AppCompatTextView minOrderView;
    public final AppCompatTextView allPriceView;
    public final LinearLayout sellContainer;
    public final AppCompatImageView sellIconView;
    public final LinearLayout marketContainer;
    public final AppCompatTextView marketLabelView;
    public final AppCompatTextView transKrwView;
    public final LinearLayout limitContainer;
    public final AppCompatTextView limitLabelView;

    static {
        VIEW_ID_INDICES.put(R.id.normal_, 37);
        VIEW_ID_INDICES.put(R.id.market_, 38);
    }

    public TradeFragmentBinding2(View view) {
        // Maps the inflated hierarchy into 39 slots, using VIEW_ID_INDICES for slots 37 and 38;
        // the private constructor takes views by fixed slot numbers, so the layout and these
        // indices must stay in step.
        this(view, ViewDataBinding2.mapBindings(view, 39, null, VIEW_ID_INDICES));
    }

    private TradeFragmentBinding2(View view, Object[] bindings) {
        // The base class receives 19 views in its own parameter order; slot 0, the root scroll
        // view, is not passed up and is only handled locally below.
        super(null, view, (AppCompatTextView)bindings[27], (AppCompatTextView)bindings[28], (AppCompatTextView)bindings[16], (SquareFrameHeightView)bindings[17], (SquareFrameHeightView)bindings[19], (AppCompatTextView)bindings[36], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[32], (AppCompatTextView)bindings[10], (SquareFrameHeightView)bindings[11], (SquareFrameHeightView)bindings[13], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[33], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[21]);
        this.changeListener0 = new IndexedChangeListener(this, 0);
        this.changeListener1 = new IndexedChangeListener(this, 1);
        this.changeListener2 = new IndexedChangeListener(this, 2);
        this.mDirtyFlags = -1L;
        // The two radio buttons come from the id-mapped slots 38 and 37 in VIEW_ID_INDICES.
        AppCompatRadioButton marketButton = (AppCompatRadioButton)bindings[38];
        AppCompatRadioButton normalButton = (AppCompatRadioButton)bindings[37];
        // Each bound view's tag is reset to null once the view has been taken from the mapped
        // array.
        this.totalView.setTag(null);
        this.totalKrwView.setTag(null);
        this.quantityInput.setTag(null);
        this.quantityDecreaseButton.setTag(null);
        this.quantityIncreaseButton.setTag(null);
        this.warningView.setTag(null);
        this.detailButton.setTag(null);
        this.orderButton.setTag(null);
        this.priceInput.setTag(null);
        this.priceDecreaseButton.setTag(null);
        this.priceIncreaseButton.setTag(null);
        this.resetButton.setTag(null);
        this.thirdRatioButton.setTag(null);
        this.unavailableButton.setTag(null);
        this.amountInput.setTag(null);
        this.fourthRatioButton.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView)bindings[0];
        nestedScrollView.setTag(null);
        this.buyView = (RadioGroup)bindings[1];
        this.buyView.setTag(null);
        this.leftIconView = (AppCompatImageView)bindings[12];
        this.leftIconView.setTag(null);
        this.rightIconView = (AppCompatImageView)bindings[14];
        this.rightIconView.setTag(null);
        this.priceLabelView = (AppCompatTextView)bindings[15];
        this.priceLabelView.setTag(null);
        this.tradeIconView = (AppCompatImageView)bindings[18];
        this.tradeIconView.setTag(null);
        this.possibilityView = (AppCompatTextView)bindings[2];
        this.possibilityView.setTag(null);
        this.feeIconView = (AppCompatImageView)bindings[20];
        this.feeIconView.setTag(null);
        this.buyContainer = (LinearLayout)bindings[25];
        this.buyContainer.setTag(null);
        this.minOrderView = (AppCompatTextView)bindings[26];
        this.minOrderView.setTag(null);
        this.allPriceView = (AppCompatTextView)bindings[29];
        this.allPriceView.setTag(null);
        this.sellContainer = (LinearLayout)bindings[30];
        this.sellContainer.setTag(null);
        this.sellIconView = (AppCompatImageView)bindings[34];
        this.sellIconView.setTag(null);
        this.marketContainer = (LinearLayout)bindings[4];
        this.marketContainer.setTag(null);
        this.marketLabelView = (AppCompatTextView)bindings[5];
        this.marketLabelView.setTag(null);
        this.transKrwView = (AppCompatTextView)bindings[7];
        this.transKrwView.setTag(null);
        this.limitContainer = (LinearLayout)bindings[8];
        this.limitContainer.setTag(null);
        this.limitLabelView = (AppCompatTextView)bindings[9];
        this.limitLabelView.setTag(null);
        this.availableView.setTag(null);
        this.secondRatioButton.setTag(null);
        this.firstRatioButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so code holding only the view can
        // find it.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings pass, which fills every view, wires the handlers and
        // registers the observed fields.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced, not ORed. Earlier bits can be dropped because every mask in
        // executeBindings contains 0x1000.
        synchronized (this) {
            // 0x1000 forces every binding to be re-evaluated
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the fragment and 3 the view model; any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            this.setFragment((TradeFragment)variable);
            return true;
        }
        if (3 == variableId) {
            this.setViewModel((TradeViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setFragment(TradeFragment tradeFragment) {
        // The field is stored before the dirty bit is set, so the pass that bit triggers sees the
        // new fragment; a fragment-only change reruns just the handler and coin-label work, under
        // mask 0x1400.
        this.fragment = tradeFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(TradeViewModel tradeViewModel) {
        this.viewModel = tradeViewModel;
        synchronized (this) {
            // Every model-derived mask includes 0x800, so a new view model refreshes all
            // model-driven views and re-registers every observed field against it.
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onBuyEnabledChanged(fieldId);
            }
            case 1: {
                ObservableBoolean value = (ObservableBoolean)observable;
                return this.onLoadingChanged(fieldId);
            }
            case 2: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onCoinChanged(fieldId);
            }
            case 3: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onPriceChanged(fieldId);
            }
            case 4: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onMarketChanged(fieldId);
            }
            case 5: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onAmountChanged(fieldId);
            }
            case 6: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onSellEnabledChanged(fieldId);
            }
            case 7: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onFeeChanged(fieldId);
            }
            case 8: {
                MutableLiveData value = (MutableLiveData)observable;
                return this.onTotalChanged(fieldId);
            }
            case 9: {
                MutableLiveData value = (MutableLiveData)observable;
                // Id 9, the order's total LiveData, uses the same rule inline: bit 0x200, which
                // only the total text mask 0x1a01 reads.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Bit 0x1 belongs to local field 0, the view model's order LiveData. Every order-derived mask
     * includes it, so a new order value rereads all of its child fields and the coin texts.
     */
    public final boolean onBuyEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 belongs to local field 6, the order's quantity, and updates only quantityInput's
     * text under 0x1841.
     */
    public final boolean onSellEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to local field 3, the order's amountKrw, and updates only transKrwView under
     * 0x1809.
     */
    public final boolean onPriceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 belongs to local field 5, the order's amount, and updates only amountInput's text
     * under 0x1821.
     */
    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 belongs to local field 7, the order's price, and updates only priceInput's text
     * under 0x1881.
     */
    public final boolean onFeeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to local field 2, the order's warning LiveData, and updates only
     * warningView's text under 0x1805.
     */
    public final boolean onCoinChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 belongs to local field 8, the order's totalKrw, and updates only totalKrwView
     * under 0x1901.
     */
    public final boolean onTotalChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to local field 1, the view model's marketMode flag, and switches the
     * container visibility under 0x1802.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 belongs to local field 4, the view model's tradingEnabled LiveData, and drives the
     * enabled and visible states under 0x1810.
     */
    public final boolean onMarketChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared in one locked step. A change that lands during this pass
        // sets fresh bits and starts another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both are read once into locals so the whole pass works with one fragment and one view
        // model even if a setter runs meanwhile.
        TradeFragment fragment = this.fragment;
        TradeViewModel model = this.viewModel;
        // fragment changed (0x400) or full rebind (0x1000)
        long fragmentFlags = 0x1400L & dirtyFlags;
        ClickHandler buyClick;
        ClickHandler sellClick;
        CheckedChangeListener2 checkedChange;
        String minOrderText;
        String allPriceText;
        if (fragmentFlags != 0L) {
            ExchangeCoin coin;
            if (fragment != null) {
                // The handlers are built only on first need and then retargeted, so the views keep
                // the same listener objects from pass to pass.
                buyClick = this.buyClickListener;
                if (buyClick == null) {
                    buyClick = new ClickHandler(1);
                    this.buyClickListener = buyClick;
                }
                buyClick.target = fragment;
                sellClick = this.sellClickListener;
                if (sellClick == null) {
                    sellClick = new ClickHandler(0);
                    this.sellClickListener = sellClick;
                }
                sellClick.target = fragment;
                // The coin comes from the fragment, not from the order, and only feeds the two
                // formatted labels below.
                coin = (ExchangeCoin)fragment.getData();
                checkedChange = this.checkedListener;
                if (checkedChange == null) {
                    checkedChange = new CheckedChangeListener2(0);
                    this.checkedListener = checkedChange;
                }
                checkedChange.fragment = fragment;
            } else {
                // With no fragment, all handlers are null, so the setters further down detach the
                // click and checked listeners.
                buyClick = null;
                sellClick = null;
                coin = null;
                checkedChange = null;
            }
            String minTradeUnitPriceUnit;
            String baseCoinCode;
            if (coin != null) {
                minTradeUnitPriceUnit = coin.getMinTradeUnitPriceUnit(this.root.getContext());
                baseCoinCode = coin.getBaseCoinCode();
            } else {
                minTradeUnitPriceUnit = null;
                baseCoinCode = null;
            }
            // Each string is formatted with the resources of the view it is later shown in:
            // minOrderText goes to allPriceView and allPriceText to minOrderView.
            minOrderText = this.allPriceView.getResources().getString(R.string.min_order_amount2, minTradeUnitPriceUnit);
            allPriceText = this.minOrderView.getResources().getString(R.string.all_price, baseCoinCode);
        } else {
            minOrderText = null;
            allPriceText = null;
            buyClick = null;
            sellClick = null;
            checkedChange = null;
        }
        String totalText;
        String callUnitText;
        boolean marketMode;
        IndexedModelListener amountChange;
        String warningText;
        Boolean tradingEnabled;
        IndexedModelListener buyPriceChange;
        String amountKrwText;
        String totalKrwText;
        String amountText;
        String priceText;
        IndexedModelListener sellPriceChange;
        boolean limitMode;
        String possibilityText;
        String availableText;
        boolean unavailableEnabled;
        boolean unavailableVisible;
        String minTradeText;
        String quantityText;
        boolean inputEnabled;
        // 0x1bff is every bit but 0x400. A fragment-only pass skips all model reads and leaves
        // those texts null, and none is written, because no apply mask below contains 0x400.
        if ((dirtyFlags & 0x1bffL) != 0L) {
            // 0x1bed leaves out 0x2 and 0x10, the two values read straight from the view model
            // rather than from its order.
            if ((dirtyFlags & 0x1bedL) != 0L) {
                MutableLiveData orderData;
                if (model != null) {
                    orderData = model.order;
                } else {
                    orderData = null;
                }
                // Re-points local field 0 at the current order LiveData, or at nothing for a null
                // model, so its changes come back through onFieldChange with id 0.
                this.updateLiveDataRegistration(0, orderData);
                TradeOrder order;
                if (orderData != null) {
                    order = (TradeOrderState)orderData.getValue();
                } else {
                    order = null;
                }
                // Example: a new warning value sets only 0x4, so only this branch reads the
                // warning and only warningView's text is written; the other order fields are not
                // reread.
                if ((dirtyFlags & 0x1805L) != 0L) {
                    MutableLiveData warning;
                    if (order != null) {
                        warning = order.warning;
                    } else {
                        warning = null;
                    }
                    this.updateLiveDataRegistration(2, warning);
                    if (warning != null) {
                        warningText = (String)warning.getValue();
                    } else {
                        warningText = null;
                    }
                } else {
                    warningText = null;
                }
                if ((dirtyFlags & 0x1809L) != 0L) {
                    MutableLiveData amountKrw;
                    if (order != null) {
                        amountKrw = order.amountKrw;
                    } else {
                        amountKrw = null;
                    }
                    this.updateLiveDataRegistration(3, amountKrw);
                    String amountKrwValue = amountKrw != null ? (String)amountKrw.getValue() : null;
                    // The string is formatted even when the value is null, and the same trans_krw
                    // resource serves both KRW labels.
                    amountKrwText = this.transKrwView.getResources().getString(R.string.trans_krw, amountKrwValue);
                } else {
                    amountKrwText = null;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    ExchangeCoin orderCoin;
                    if (order != null) {
                        orderCoin = order.coin;
                    } else {
                        orderCoin = null;
                    }
                    BigDecimal callUnit;
                    String baseCoinCode;
                    BigDecimal minTrade;
                    String dealCoinCode;
                    // The coin's fields are not observed one by one; these texts change only when
                    // the order value, the view model or a full rebind sets a bit in 0x1801.
                    if (orderCoin != null) {
                        callUnit = orderCoin.getCallUnit();
                        baseCoinCode = orderCoin.getBaseCoinCode();
                        dealCoinCode = orderCoin.getDealCoinCode();
                        minTrade = orderCoin.getMinTrade();
                    } else {
                        minTrade = null;
                        callUnit = null;
                        dealCoinCode = null;
                        baseCoinCode = null;
                    }
                    if (callUnit != null) {
                        // toPlainString avoids exponent form: a call unit of 1E-8 is shown as
                        // 0.00000001.
                        callUnitText = callUnit.toPlainString();
                    } else {
                        callUnitText = null;
                    }
                    possibilityText = this.possibilityView.getResources().getString(R.string.possibility, baseCoinCode);
                    if (order != null) {
                        // The available amount is money of the market's base coin.
                        availableText = order.availableAmount(baseCoinCode);
                    } else {
                        availableText = null;
                    }
                    if (minTrade != null) {
                        minTradeText = minTrade.toPlainString();
                    } else {
                        minTradeText = null;
                    }
                } else {
                    possibilityText = null;
                    minTradeText = null;
                    availableText = null;
                    callUnitText = null;
                }
                if ((dirtyFlags & 0x1821L) != 0L) {
                    MutableLiveData amount;
                    if (order != null) {
                        amount = order.amount;
                    } else {
                        amount = null;
                    }
                    this.updateLiveDataRegistration(5, amount);
                    if (amount != null) {
                        amountText = (String)amount.getValue();
                    } else {
                        amountText = null;
                    }
                } else {
                    amountText = null;
                }
                if ((dirtyFlags & 0x1841L) != 0L) {
                    MutableLiveData quantity;
                    if (order != null) {
                        quantity = order.quantity;
                    } else {
                        quantity = null;
                    }
                    this.updateLiveDataRegistration(6, quantity);
                    if (quantity != null) {
                        quantityText = (String)quantity.getValue();
                    } else {
                        quantityText = null;
                    }
                } else {
                    quantityText = null;
                }
                if ((dirtyFlags & 0x1881L) != 0L) {
                    MutableLiveData price;
                    if (order != null) {
                        price = order.price;
                    } else {
                        price = null;
                    }
                    this.updateLiveDataRegistration(7, price);
                    if (price != null) {
                        priceText = (String)price.getValue();
                    } else {
                        priceText = null;
                    }
                } else {
                    priceText = null;
                }
                if ((dirtyFlags & 0x1901L) != 0L) {
                    MutableLiveData totalKrw;
                    if (order != null) {
                        totalKrw = order.totalKrw;
                    } else {
                        totalKrw = null;
                    }
                    this.updateLiveDataRegistration(8, totalKrw);
                    String totalKrwValue = totalKrw != null ? (String)totalKrw.getValue() : null;
                    totalKrwText = this.totalKrwView.getResources().getString(R.string.trans_krw, totalKrwValue);
                } else {
                    totalKrwText = null;
                }
                if ((dirtyFlags & 0x1a01L) != 0L) {
                    MutableLiveData total;
                    if (order != null) {
                        total = order.total;
                    } else {
                        total = null;
                    }
                    this.updateLiveDataRegistration(9, total);
                    if (total != null) {
                        totalText = (String)total.getValue();
                    } else {
                        totalText = null;
                    }
                } else {
                    totalText = null;
                }
            } else {
                possibilityText = null;
                totalKrwText = null;
                totalText = null;
                warningText = null;
                callUnitText = null;
                amountKrwText = null;
                amountText = null;
                quantityText = null;
                priceText = null;
                minTradeText = null;
                availableText = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                ObservableBoolean marketModeField;
                if (model != null) {
                    marketModeField = model.marketMode;
                } else {
                    marketModeField = null;
                }
                this.updateRegistration(1, marketModeField);
                if (marketModeField != null) {
                    marketMode = marketModeField.get();
                } else {
                    marketMode = false;
                }
                // A missing field counts as false. Example: marketMode false gives limitMode true,
                // so buyContainer and limitContainer are shown and marketContainer is gone.
                limitMode = !marketMode;
            } else {
                marketMode = false;
                limitMode = false;
            }
            // The watchers are wired only on a view-model or full pass. With a null model all
            // three stay null and setTextWatcher receives null listeners.
            if ((dirtyFlags & 0x1800L) != 0L && model != null) {
                buyPriceChange = this.buyPriceListener;
                if (buyPriceChange == null) {
                    buyPriceChange = new IndexedModelListener(2);
                    this.buyPriceListener = buyPriceChange;
                }
                buyPriceChange.viewModel = model;
                sellPriceChange = this.sellPriceListener;
                if (sellPriceChange == null) {
                    sellPriceChange = new IndexedModelListener(0);
                    this.sellPriceListener = sellPriceChange;
                }
                sellPriceChange.viewModel = model;
                amountChange = this.amountListener;
                if (amountChange == null) {
                    amountChange = new IndexedModelListener(1);
                    this.amountListener = amountChange;
                }
                amountChange.viewModel = model;
            } else {
                buyPriceChange = null;
                amountChange = null;
                sellPriceChange = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                MutableLiveData tradingEnabledData;
                if (model != null) {
                    tradingEnabledData = model.tradingEnabled;
                } else {
                    tradingEnabledData = null;
                }
                this.updateLiveDataRegistration(4, tradingEnabledData);
                if (tradingEnabledData != null) {
                    tradingEnabled = (Boolean)tradingEnabledData.getValue();
                } else {
                    tradingEnabled = null;
                }
                // inputEnabled drives most enabled states. Its negation decides whether
                // unavailableButton is visible and whether it is enabled.
                inputEnabled = ViewDataBinding2.safeUnbox(tradingEnabled);
                unavailableVisible = !inputEnabled;
                unavailableEnabled = ViewDataBinding2.safeUnbox(unavailableVisible);
            } else {
                unavailableVisible = false;
                unavailableEnabled = false;
                inputEnabled = false;
                tradingEnabled = null;
            }
        } else {
            // No apply mask below meets a dirty set outside 0x1bff, so none of these placeholder
            // values reaches a view.
            availableText = null;
            totalKrwText = null;
            minTradeText = null;
            totalText = null;
            quantityText = null;
            callUnitText = null;
            possibilityText = null;
            limitMode = false;
            unavailableVisible = false;
            unavailableEnabled = false;
            inputEnabled = false;
            marketMode = false;
            buyPriceChange = null;
            sellPriceChange = null;
            amountChange = null;
            tradingEnabled = null;
            warningText = null;
            priceText = null;
            amountText = null;
            amountKrwText = null;
        }
        // Each view is written under the same mask that computed its value, so a null from a
        // skipped branch never overwrites live text.
        if ((dirtyFlags & 0x1a01L) != 0L) {
            TextBindingAdapter.setText(this.totalView, totalText);
        }
        if ((dirtyFlags & 0x1901L) != 0L) {
            TextBindingAdapter.setText(this.totalKrwView, totalKrwText);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            // The quantity and amount inputs share the minimum-trade hint; the price input uses
            // the call unit.
            this.quantityInput.setHint(minTradeText);
            this.priceInput.setHint(callUnitText);
            this.amountInput.setHint(minTradeText);
            TextBindingAdapter.setText(this.possibilityView, possibilityText);
            TextBindingAdapter.setText(this.availableView, availableText);
        }
        if (fragmentFlags != 0L) {
            // With a null fragment these calls pass null handlers and so remove the earlier
            // listeners.
            this.quantityInput.setOnClickListener(buyClick);
            this.quantityDecreaseButton.setOnClickListener(sellClick);
            this.quantityIncreaseButton.setOnClickListener(sellClick);
            this.detailButton.setOnClickListener(buyClick);
            this.orderButton.setOnClickListener(buyClick);
            this.priceInput.setOnClickListener(buyClick);
            this.priceDecreaseButton.setOnClickListener(sellClick);
            this.priceIncreaseButton.setOnClickListener(sellClick);
            this.resetButton.setOnClickListener(buyClick);
            this.thirdRatioButton.setOnClickListener(sellClick);
            this.unavailableButton.setOnClickListener(buyClick);
            this.amountInput.setOnClickListener(buyClick);
            this.fourthRatioButton.setOnClickListener(sellClick);
            this.buyView.setOnCheckedChangeListener(checkedChange);
            TextBindingAdapter.setText(this.minOrderView, allPriceText);
            TextBindingAdapter.setText(this.allPriceView, minOrderText);
            this.secondRatioButton.setOnClickListener(sellClick);
            this.firstRatioButton.setOnClickListener(sellClick);
        }
        if ((dirtyFlags & 0x1841L) != 0L) {
            TextBindingAdapter.setText(this.quantityInput, quantityText);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // Each input is given its own model listener and its fixed change helper; the pairs
            // must not be crossed.
            TextBindingAdapter.setTextWatcher(this.quantityInput, buyPriceChange, this.changeListener0);
            TextBindingAdapter.setTextWatcher(this.priceInput, sellPriceChange, this.changeListener1);
            TextBindingAdapter.setTextWatcher(this.amountInput, amountChange, this.changeListener2);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.quantityDecreaseButton.setEnabled(inputEnabled);
            this.quantityIncreaseButton.setEnabled(inputEnabled);
            this.detailButton.setEnabled(inputEnabled);
            this.orderButton.setEnabled(inputEnabled);
            this.priceDecreaseButton.setEnabled(inputEnabled);
            this.priceIncreaseButton.setEnabled(inputEnabled);
            this.resetButton.setEnabled(inputEnabled);
            this.thirdRatioButton.setEnabled(inputEnabled);
            // When trading is disabled, the inputs and buttons turn off and unavailableButton
            // becomes visible in their place.
            ViewExtensionsKt.setVisibleOrGone(this.unavailableButton, unavailableVisible);
            this.unavailableButton.setEnabled(unavailableEnabled);
            this.fourthRatioButton.setEnabled(inputEnabled);
            this.leftIconView.setEnabled(inputEnabled);
            this.rightIconView.setEnabled(inputEnabled);
            this.priceLabelView.setEnabled(inputEnabled);
            this.tradeIconView.setEnabled(inputEnabled);
            this.feeIconView.setEnabled(inputEnabled);
            // sellContainer is given the boxed Boolean directly, not the unboxed inputEnabled.
            ViewExtensionsKt.setVisibleOrGone(this.sellContainer, tradingEnabled);
            this.sellIconView.setEnabled(inputEnabled);
            this.marketLabelView.setEnabled(inputEnabled);
            this.limitLabelView.setEnabled(inputEnabled);
            this.secondRatioButton.setEnabled(inputEnabled);
            this.firstRatioButton.setEnabled(inputEnabled);
        }
        if ((dirtyFlags & 0x1805L) != 0L) {
            TextBindingAdapter.setText(this.warningView, warningText);
        }
        if ((0x1000L & dirtyFlags) != 0L) {
            // Only a full rebind hides warningView; later warning changes update its text but
            // never its visibility.
            ViewExtensionsKt.setVisibleOrGone(this.warningView, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x1881L) != 0L) {
            TextBindingAdapter.setText(this.priceInput, priceText);
        }
        if ((dirtyFlags & 0x1821L) != 0L) {
            TextBindingAdapter.setText(this.amountInput, amountText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            // buyContainer follows limitMode together with limitContainer, so it hides in market
            // mode.
            ViewExtensionsKt.setVisibleOrGone(this.buyContainer, limitMode);
            ViewExtensionsKt.setVisibleOrGone(this.marketContainer, marketMode);
            ViewExtensionsKt.setVisibleOrGone(this.limitContainer, limitMode);
        }
        if ((dirtyFlags & 0x1809L) != 0L) {
            TextBindingAdapter.setText(this.transKrwView, amountKrwText);
        }
    }
}
