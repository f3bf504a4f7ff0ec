/*
 * Data binding for a trade order form that links a TradeFragment and a TradeViewModel to the
 * form's views. Each observed source, the two variables and a full invalidation own one bit of
 * dirtyFlags. Setters and change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the bits, recomputes only the values whose inputs changed and writes them to
 * the matching views. The fragment supplies the click and order-type listeners and the
 * minimum-order text, while the view model supplies the form fields, the market-order switch and
 * the tradable state.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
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

public final class TradeFragmentBinding extends CellExchangeSellingBinding {

    /**
     * Maps three layout view ids to slots 36 to 38 of the 39-slot array built by mapBindings; this
     * constructor reads none of those slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These listeners are created in executeBindings the first time they are needed, then kept and
     * re-targeted on later passes, so the views are not handed new objects on each rebind.
     */
    public ViewModelTextListener amountTextListener;
    public ViewModelTextListener quantityTextListener;
    public ClickHandler clickListener;
    public ViewModelTextListener priceTextListener;
    public ClickHandler adjustClickListener;
    public FragmentCheckedListener orderTypeListener;
    /**
     * One inverse listener per edit text, created with indexes 0 to 3 together with the binding
     * and attached in executeBindings.
     */
    public final InverseTextListener totalInputListener = new InverseTextListener(this, 0);
    public final InverseTextListener amountInputListener = new InverseTextListener(this, 1);
    public final InverseTextListener quantityInputListener = new InverseTextListener(this, 2);
    public final InverseTextListener priceInputListener = new InverseTextListener(this, 3);
    /**
     * Bits: 1 quantity, 2 total, 4 marketOrder, 8 totalKrw, 16 price, 32 amount, 64 amountKrw, 128
     * formState, 256 tradable, 512 fragment, 1024 viewModel, 2048 full rebind. Guarded by this;
     * the initial -1 is overwritten by invalidateAll at the end of construction.
     */
    public long dirtyFlags = -1L;
    public final RadioGroup orderTypeGroup;
    public final AppCompatImageView priceDownIcon;
    public final AppCompatImageView priceUpIcon;
    public final AppCompatTextView quantityLabel;
    public final AppCompatImageView quantityDownIcon;
    public final AppCompatTextView possibilityLabel;
    public final AppCompatImageView quantityUpIcon;
    public final LinearLayout totalLayout;
    public final AppCompatTextView allPriceLabel;
    public final AppCompatTextView minOrderLabel;
    public final LinearLayout enabledLayout;
    public final AppCompatImageView actionIcon;
    public final LinearLayout marketAmountLayout;
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView amountKrwLabel;
    public final LinearLayout priceLayout;
    public final AppCompatTextView priceLabel;

    static {
        sViewsWithIds.put(R.id.sell_layout_, 36);
        sViewsWithIds.put(R.id.sell_normal_, 37);
        sViewsWithIds.put(R.id.sell_market_, 38);
    }

    /**
     * Builds the 39-slot view array from the inflated layout and passes it to the private
     * constructor.
     */
    public TradeFragmentBinding(View view) {
        this(view, ViewDataBinding2.mapBindings(view, 39, null, sViewsWithIds));
    }

    private TradeFragmentBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[28], (AppCompatTextView) objArr[33], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[16], (SquareFrameHeightView) objArr[17], (SquareFrameHeightView) objArr[19], (AppCompatTextView) objArr[35], (AppCompatTextView) objArr[23], (AppCompatTextView) objArr[24], (AppCompatTextView) objArr[32], (AppCompatTextView) objArr[10], (SquareFrameHeightView) objArr[11], (SquareFrameHeightView) objArr[13], (AppCompatTextView) objArr[22], (AppCompatTextView) objArr[31], (AppCompatTextView) objArr[21]);
        // Each bound view has its tag cleared, and the root then holds this binding under
        // R.id.dataBinding.
        this.totalInput.setTag(null);
        this.totalKrwLabel.setTag(null);
        this.actionButton.setTag(null);
        this.amountInput.setTag(null);
        ((NestedScrollView) objArr[0]).setTag(null);
        this.orderTypeGroup = (RadioGroup) objArr[1];
        this.orderTypeGroup.setTag(null);
        this.priceDownIcon = (AppCompatImageView) objArr[12];
        this.priceDownIcon.setTag(null);
        this.priceUpIcon = (AppCompatImageView) objArr[14];
        this.priceUpIcon.setTag(null);
        this.quantityLabel = (AppCompatTextView) objArr[15];
        this.quantityLabel.setTag(null);
        this.quantityDownIcon = (AppCompatImageView) objArr[18];
        this.quantityDownIcon.setTag(null);
        this.possibilityLabel = (AppCompatTextView) objArr[2];
        this.possibilityLabel.setTag(null);
        this.quantityUpIcon = (AppCompatImageView) objArr[20];
        this.quantityUpIcon.setTag(null);
        this.totalLayout = (LinearLayout) objArr[25];
        this.totalLayout.setTag(null);
        this.allPriceLabel = (AppCompatTextView) objArr[26];
        this.allPriceLabel.setTag(null);
        this.minOrderLabel = (AppCompatTextView) objArr[29];
        this.minOrderLabel.setTag(null);
        this.enabledLayout = (LinearLayout) objArr[30];
        this.enabledLayout.setTag(null);
        this.actionIcon = (AppCompatImageView) objArr[34];
        this.actionIcon.setTag(null);
        this.marketAmountLayout = (LinearLayout) objArr[4];
        this.marketAmountLayout.setTag(null);
        this.amountLabel = (AppCompatTextView) objArr[5];
        this.amountLabel.setTag(null);
        this.amountKrwLabel = (AppCompatTextView) objArr[7];
        this.amountKrwLabel.setTag(null);
        this.priceLayout = (LinearLayout) objArr[8];
        this.priceLayout.setTag(null);
        this.priceLabel = (AppCompatTextView) objArr[9];
        this.priceLabel.setTag(null);
        this.availableAmountLabel.setTag(null);
        this.quantityInput.setTag(null);
        this.quantityDownButton.setTag(null);
        this.quantityUpButton.setTag(null);
        this.orderButton.setTag(null);
        this.thirdRatioButton.setTag(null);
        this.fourthRatioButton.setTag(null);
        this.resetButton.setTag(null);
        this.priceInput.setTag(null);
        this.priceDownButton.setTag(null);
        this.priceUpButton.setTag(null);
        this.secondRatioButton.setTag(null);
        this.guideLabel.setTag(null);
        this.firstRatioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 2048 set and requests a rebind, so the first executeBindings computes
        // every value.
        invalidateAll();
    }

    /**
     * Local ids 0 to 8 match those passed to updateRegistration and updateLiveDataRegistration in
     * executeBindings, and each maps to one bit; for example id 4 (price) sets 16. Only a second
     * argument of 0 marks anything dirty. Any other value, or an id above 8, returns false and
     * leaves the flags as they were.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i == 0) {
            return onChangeQuantity(i2);
        }
        if (i == 1) {
            return onChangeTotal(i2);
        }
        if (i == 2) {
            return onChangeMarketOrder(i2);
        }
        if (i == 3) {
            return onChangeTotalKrw(i2);
        }
        if (i == 4) {
            return onChangePrice(i2);
        }
        if (i == 5) {
            return onChangeAmount(i2);
        }
        if (i == 6) {
            return onChangeAmountKrw(i2);
        }
        if (i == 7) {
            return onChangeFormState(i2);
        }
        if (i != 8) {
            return false;
        }
        // Id 8 is the tradable LiveData, handled inline with bit 256.
        boolean changed = false;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Each onChange helper ORs its bit in under the lock and returns true, so several changes
     * before a rebind collapse into one pass.
     */
    public final boolean onChangeMarketOrder(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFormState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeQuantity(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAmountKrw(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrice(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTotalKrw(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTotal(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(TradeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(TradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TradeFragment fragment = this.fragment;
        TradeViewModel model = this.viewModel;
        // 2560 is 512 plus 2048, so fragment-derived values are rebuilt only when the fragment
        // changed or everything was invalidated.
        long fragmentDirty = j & 2560L;
        ClickHandler click;
        ClickHandler adjustClick;
        FragmentCheckedListener orderTypeChange;
        String minOrderAmount;
        if (fragmentDirty != 0L) {
            ExchangeCoin coin;
            if (fragment != null) {
                click = this.clickListener;
                if (click == null) {
                    click = new ClickHandler(4);
                    this.clickListener = click;
                }
                click.target = fragment;
                adjustClick = this.adjustClickListener;
                if (adjustClick == null) {
                    adjustClick = new ClickHandler(3);
                    this.adjustClickListener = adjustClick;
                }
                adjustClick.target = fragment;
                // The coin comes from fragment.getData() cast to ExchangeCoin, and any other type
                // throws ClassCastException.
                coin = (ExchangeCoin) fragment.getData();
                orderTypeChange = this.orderTypeListener;
                if (orderTypeChange == null) {
                    orderTypeChange = new FragmentCheckedListener(1);
                    this.orderTypeListener = orderTypeChange;
                }
                orderTypeChange.target = fragment;
            } else {
                // With no fragment the three listeners are null, and they are set on the views
                // that way below, which removes the previous fragment's listeners.
                orderTypeChange = null;
                click = null;
                adjustClick = null;
                coin = null;
            }
            // Without a coin the format argument is null, but the text is still written to
            // minOrderLabel.
            String minTradeUnitPriceUnit = coin != null ? coin.getMinTradeUnitPriceUnit(this.root.getContext()) : null;
            minOrderAmount = this.minOrderLabel.getResources().getString(R.string.min_order_amount2, minTradeUnitPriceUnit);
        } else {
            minOrderAmount = null;
            orderTypeChange = null;
            click = null;
            adjustClick = null;
        }
        boolean marketOrder;
        boolean limitOrder;
        boolean disabled = false;
        boolean enabled;
        boolean actionEnabled;
        Boolean enabledValue;
        ViewModelTextListener amountWatcher;
        ViewModelTextListener quantityWatcher;
        ViewModelTextListener priceWatcher;
        String quantity;
        String total;
        String totalKrw;
        String price;
        String amount;
        String amountKrw;
        String callUnitText;
        String possibility;
        String allPrice;
        String availableAmount;
        String minTradeText;
        // 3583 is every bit except 512, so a fragment-only change skips this block. The defaults
        // it leaves are never written, because every later write except the fragment one checks a
        // mask that lies inside 3583.
        if ((j & 3583L) != 0L) {
            // The text listeners are re-targeted only when the view model changed or on a full
            // pass; with a null model they stay null and null is passed for them below.
            if ((j & 3072L) != 0L && model != null) {
                amountWatcher = this.amountTextListener;
                if (amountWatcher == null) {
                    amountWatcher = new ViewModelTextListener(5);
                    this.amountTextListener = amountWatcher;
                }
                amountWatcher.target = model;
                quantityWatcher = this.quantityTextListener;
                if (quantityWatcher == null) {
                    quantityWatcher = new ViewModelTextListener(3);
                    this.quantityTextListener = quantityWatcher;
                }
                quantityWatcher.target = model;
                priceWatcher = this.priceTextListener;
                if (priceWatcher == null) {
                    priceWatcher = new ViewModelTextListener(4);
                    this.priceTextListener = priceWatcher;
                }
                priceWatcher.target = model;
            } else {
                priceWatcher = null;
                amountWatcher = null;
                quantityWatcher = null;
            }
            if ((j & 3076L) != 0L) {
                // Registration id 2 observes the market-order flag, and limitOrder is its
                // negation, so when this block runs, either the limit-order views or
                // marketAmountLayout is shown.
                ObservableBoolean marketOrderField = model != null ? model.marketOrder : null;
                updateRegistration(2, marketOrderField);
                marketOrder = marketOrderField != null ? marketOrderField.get() : false;
                limitOrder = !marketOrder;
            } else {
                marketOrder = false;
                limitOrder = false;
            }
            // 3323 is the view-model bits plus formState (128) and every form-field bit except
            // marketOrder (4). A change in one field re-reads formState and refreshes registration
            // 7, even though only that field's text is recomputed.
            if ((j & 3323L) != 0L) {
                MutableLiveData formStateData = model != null ? model.formState : null;
                updateLiveDataRegistration(7, formStateData);
                // The value is cast to SellFormState, so formState must hold that type or null.
                TradeFormState formState = formStateData != null ? (SellFormState) formStateData.getValue() : null;
                // Each field mask adds its own bit to 3200. For example, a price change alone (j =
                // 16) passes 3323 and 3216 but fails 3201, 3202, 3208, 3232 and 3264, so only
                // price is read and only priceInput's text is set below.
                if ((j & 3201L) != 0L) {
                    MutableLiveData quantityData = formState != null ? formState.quantity : null;
                    updateLiveDataRegistration(0, quantityData);
                    quantity = quantityData != null ? (String) quantityData.getValue() : null;
                } else {
                    quantity = null;
                }
                if ((j & 3202L) != 0L) {
                    MutableLiveData totalData = formState != null ? formState.total : null;
                    updateLiveDataRegistration(1, totalData);
                    total = totalData != null ? (String) totalData.getValue() : null;
                } else {
                    total = null;
                }
                if ((j & 3208L) != 0L) {
                    MutableLiveData totalKrwData = formState != null ? formState.totalKrw : null;
                    updateLiveDataRegistration(3, totalKrwData);
                    String totalKrwValue = totalKrwData != null ? (String) totalKrwData.getValue() : null;
                    // The KRW text is always formatted with R.string.trans_krw, with a null
                    // argument when the LiveData or its value is missing.
                    totalKrw = this.totalKrwLabel.getResources().getString(R.string.trans_krw, totalKrwValue);
                } else {
                    totalKrw = null;
                }
                if ((j & 3216L) != 0L) {
                    MutableLiveData priceData = formState != null ? formState.price : null;
                    updateLiveDataRegistration(4, priceData);
                    price = priceData != null ? (String) priceData.getValue() : null;
                } else {
                    price = null;
                }
                if ((j & 3232L) != 0L) {
                    MutableLiveData amountData = formState != null ? formState.amount : null;
                    updateLiveDataRegistration(5, amountData);
                    amount = amountData != null ? (String) amountData.getValue() : null;
                } else {
                    amount = null;
                }
                if ((j & 3264L) != 0L) {
                    MutableLiveData amountKrwData = formState != null ? formState.amountKrw : null;
                    updateLiveDataRegistration(6, amountKrwData);
                    String amountKrwValue = amountKrwData != null ? (String) amountKrwData.getValue() : null;
                    amountKrw = this.amountKrwLabel.getResources().getString(R.string.trans_krw, amountKrwValue);
                } else {
                    amountKrw = null;
                }
                // Coin-derived text is recomputed only under mask 3200: a new formState value, a
                // new view model or a full pass.
                if ((j & 3200L) != 0L) {
                    ExchangeCoin coin = formState != null ? formState.coin : null;
                    BigDecimal callUnit;
                    String dealCoinCode;
                    String baseCoinCode;
                    BigDecimal minTrade;
                    if (coin != null) {
                        callUnit = coin.getCallUnit();
                        dealCoinCode = coin.getDealCoinCode();
                        baseCoinCode = coin.getBaseCoinCode();
                        minTrade = coin.getMinTrade();
                    } else {
                        minTrade = null;
                        callUnit = null;
                        dealCoinCode = null;
                        baseCoinCode = null;
                    }
                    // toPlainString keeps values out of exponent notation, so 1E-8 shows as
                    // 0.00000001 in the hint.
                    callUnitText = callUnit != null ? callUnit.toPlainString() : null;
                    possibility = this.possibilityLabel.getResources().getString(R.string.possibility, dealCoinCode);
                    allPrice = this.allPriceLabel.getResources().getString(R.string.all_price, baseCoinCode);
                    // With no formState the available-amount text is null; otherwise
                    // formatAvailable gets the deal coin code, which may itself be null.
                    availableAmount = formState != null ? formState.formatAvailable(dealCoinCode) : null;
                    minTradeText = minTrade != null ? minTrade.toPlainString() : null;
                } else {
                    availableAmount = null;
                    allPrice = null;
                    minTradeText = null;
                    possibility = null;
                    callUnitText = null;
                }
            } else {
                availableAmount = null;
                total = null;
                allPrice = null;
                minTradeText = null;
                price = null;
                totalKrw = null;
                possibility = null;
                quantity = null;
                amount = null;
                amountKrw = null;
                callUnitText = null;
            }
            // 3328 adds tradable (256) to the view-model bits, and registration id 8 observes
            // model.tradable.
            if ((j & 3328L) != 0L) {
                MutableLiveData enabledData = model != null ? model.tradable : null;
                updateLiveDataRegistration(8, enabledData);
                enabledValue = enabledData != null ? (Boolean) enabledData.getValue() : null;
                enabled = ViewDataBinding2.safeUnbox(enabledValue);
                disabled = !enabled;
                // actionEnabled ends up equal to disabled, so the action button is enabled and
                // shown exactly when enabled is false, while the other controls below take the
                // opposite state.
                actionEnabled = ViewDataBinding2.safeUnbox(disabled);
            } else {
                enabled = false;
                actionEnabled = false;
                enabledValue = null;
            }
        } else {
            // Reached when only bit 512 is set; none of these defaults is written, because every
            // write that would use them is masked out.
            enabled = false;
            actionEnabled = false;
            limitOrder = false;
            marketOrder = false;
            possibility = null;
            total = null;
            enabledValue = null;
            amount = null;
            minTradeText = null;
            totalKrw = null;
            priceWatcher = null;
            amountWatcher = null;
            availableAmount = null;
            allPrice = null;
            quantityWatcher = null;
            price = null;
            quantity = null;
            amountKrw = null;
            callUnitText = null;
        }
        // Each view is written only under the mask its value was computed under, so values left at
        // their null defaults are never written.
        if ((j & 3202L) != 0L) {
            TextBindingAdapter.setText(this.totalInput, total);
        }
        // Only bit 2048 attaches totalInput's inverse listener, with no view-model listener, on
        // the first pass and after each invalidateAll.
        if ((j & 2048L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.totalInput, null, this.totalInputListener);
        }
        if ((j & 3208L) != 0L) {
            TextBindingAdapter.setText(this.totalKrwLabel, totalKrw);
        }
        if ((j & 3328L) != 0L) {
            this.actionButton.setEnabled(actionEnabled);
            // The action button's enabled state and its visibility both follow disabled.
            ViewExtensionsKt.setVisibleOrGone(this.actionButton, disabled);
            this.priceDownIcon.setEnabled(enabled);
            this.priceUpIcon.setEnabled(enabled);
            this.quantityLabel.setEnabled(enabled);
            this.quantityDownIcon.setEnabled(enabled);
            this.quantityUpIcon.setEnabled(enabled);
            // enabledLayout's visibility takes the Boolean from the LiveData, not the unboxed
            // flag.
            ViewExtensionsKt.setVisibleOrGone(this.enabledLayout, enabledValue);
            this.actionIcon.setEnabled(enabled);
            this.amountLabel.setEnabled(enabled);
            this.priceLabel.setEnabled(enabled);
            this.quantityDownButton.setEnabled(enabled);
            this.quantityUpButton.setEnabled(enabled);
            this.orderButton.setEnabled(enabled);
            this.thirdRatioButton.setEnabled(enabled);
            this.fourthRatioButton.setEnabled(enabled);
            this.resetButton.setEnabled(enabled);
            this.priceDownButton.setEnabled(enabled);
            this.priceUpButton.setEnabled(enabled);
            this.secondRatioButton.setEnabled(enabled);
            this.guideLabel.setEnabled(enabled);
            this.firstRatioButton.setEnabled(enabled);
        }
        if (fragmentDirty != 0L) {
            // click serves the action, input, order, reset and guide views, while adjustClick
            // serves the up and down buttons and the four ratio buttons.
            this.actionButton.setOnClickListener(click);
            this.amountInput.setOnClickListener(click);
            this.orderTypeGroup.setOnCheckedChangeListener(orderTypeChange);
            TextBindingAdapter.setText(this.minOrderLabel, minOrderAmount);
            this.quantityInput.setOnClickListener(click);
            this.quantityDownButton.setOnClickListener(adjustClick);
            this.quantityUpButton.setOnClickListener(adjustClick);
            this.orderButton.setOnClickListener(click);
            this.thirdRatioButton.setOnClickListener(adjustClick);
            this.fourthRatioButton.setOnClickListener(adjustClick);
            this.resetButton.setOnClickListener(click);
            this.priceInput.setOnClickListener(click);
            this.priceDownButton.setOnClickListener(adjustClick);
            this.priceUpButton.setOnClickListener(adjustClick);
            this.secondRatioButton.setOnClickListener(adjustClick);
            this.guideLabel.setOnClickListener(click);
            this.firstRatioButton.setOnClickListener(adjustClick);
        }
        if ((j & 3232L) != 0L) {
            TextBindingAdapter.setText(this.amountInput, amount);
        }
        if ((j & 3200L) != 0L) {
            // The amount and quantity inputs both use the coin's minimum trade as their hint, and
            // the price input uses the call unit.
            this.amountInput.setHint(minTradeText);
            TextBindingAdapter.setText(this.possibilityLabel, possibility);
            TextBindingAdapter.setText(this.allPriceLabel, allPrice);
            TextBindingAdapter.setText(this.availableAmountLabel, availableAmount);
            this.quantityInput.setHint(minTradeText);
            this.priceInput.setHint(callUnitText);
        }
        if ((j & 3072L) != 0L) {
            // The watchers are attached again only when the view model changed or on a full pass;
            // changes to a single field do not re-attach them.
            TextBindingAdapter.setTextWatcher(this.amountInput, amountWatcher, this.amountInputListener);
            TextBindingAdapter.setTextWatcher(this.quantityInput, quantityWatcher, this.quantityInputListener);
            TextBindingAdapter.setTextWatcher(this.priceInput, priceWatcher, this.priceInputListener);
        }
        if ((j & 3076L) != 0L) {
            // Limit orders show the total, minimum-order and price views, and market orders show
            // marketAmountLayout instead.
            ViewExtensionsKt.setVisibleOrGone(this.totalLayout, limitOrder);
            ViewExtensionsKt.setVisibleOrGone(this.minOrderLabel, limitOrder);
            ViewExtensionsKt.setVisibleOrGone(this.marketAmountLayout, marketOrder);
            ViewExtensionsKt.setVisibleOrGone(this.priceLayout, limitOrder);
        }
        if ((j & 3264L) != 0L) {
            TextBindingAdapter.setText(this.amountKrwLabel, amountKrw);
        }
        if ((j & 3201L) != 0L) {
            TextBindingAdapter.setText(this.quantityInput, quantity);
        }
        if ((j & 3216L) != 0L) {
            TextBindingAdapter.setText(this.priceInput, price);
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
            // Assigns rather than ORs, so pending bits are dropped; 2048 is in every mask, so the
            // next pass recomputes everything anyway.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((TradeFragment) obj);
            return true;
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((TradeViewModel) obj);
            return true;
        }
    }
}
