/*
 * Binds an order-entry screen's views to a fragment and a view model, copying observable values
 * into text, enabled state, visibility and click listeners. Observables report changes through
 * onFieldChange, and setting a variable does the same: both set bits in mDirtyFlags while
 * synchronized on the binding. executeBindings later takes and clears those bits and updates only
 * the views whose masks match. An included keypad binding is kept in step: its pending state,
 * invalidation, lifecycle owner and binding pass all follow this binding's.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.callaria.app.R;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.data.model.ExchangeCoin;
import com.callaria.app.data.model.TradeHoga;
import com.callaria.app.ui.order.BookOrderFragment;
import com.callaria.app.ui.order.BookOrderViewModel;
import com.callaria.app.ui.view.AmountDrawView;
import com.callaria.app.ui.view.LoadingBar;

import java.util.ArrayList;

public final class BookOrderFragmentBinding extends BookOrderBinding2 {
    /**
     * Thirty binding slots; the static block registers the included keypad layout at slot 26 under
     * root slot 0.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(30);
    /**
     * Maps view ids that have no binding expressions to slots 27 to 29, so mapBindings can still
     * place them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AmountDrawView bidAmountView;
    public final AppCompatTextView bidAmountText;
    public final AmountDrawView askAmountView;
    public final AppCompatTextView priceModeText;
    public final AppCompatTextView askAmountText;
    public final FrameLayout loadingLayout;
    public final AppCompatTextView orderButton;
    public final LinearLayout priceLayout;
    public final LinearLayout orderLayout;
    public final AppCompatTextView coinCodeText;
    /**
     * Both click listeners are created lazily in executeBindings and reused on later passes; only
     * their fragment is reassigned.
     */
    public BookOrderClickListener primaryClickListener;
    public BookOrderClickListener secondaryClickListener;
    /**
     * Attached as inputText's after-text-changed handler, and only on a full rebind.
     */
    public final ActionCallback rebindCallback = new ActionCallback(this, 18);
    // One bit per observed field and per bound variable; 0x2000 marks a full rebind.
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any local bit is set; otherwise it reports the keypad binding's own
        // pending state, so a clean parent with a dirty keypad still counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. The 0x2000 bit is part of every mask that
            // executeBindings tests against the incoming flags, so this bit alone reruns every
            // section.
            this.mDirtyFlags = 8192L;
        }
        // The keypad binding is invalidated as well, and then a binding pass is scheduled.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    static {
        String[] includedNames = {"view_number_keypad"};
        // Slot 26 holds the binding of the included view_number_keypad layout, which the
        // constructor casts to ActionBinding.
        INCLUDES.setIncludes(0, new int[]{26}, includedNames, new int[]{R.layout.view_number_keypad});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 27);
        sparseIntArray.put(R.id.trade_list_, 28);
        sparseIntArray.put(R.id.trade_layout_, 29);
    }

    public BookOrderFragmentBinding(View view) {
        // mapBindings walks the view tree and fills a 30-slot array, one slot per bound or
        // id-mapped view, which the private constructor then unpacks.
        this(view, ViewDataBinding.mapBindings(view, 30, INCLUDES, sViewsWithIds));
    }

    // The bound views have to be looked up before the superclass constructor can take them.
    private BookOrderFragmentBinding(View view, Object[] mapBindings) {
        // Each cast must match the view stored at that slot. For example, slot 26 is the keypad
        // binding, and slots 28 and 29 are the scroll view and linear layout found through
        // sViewsWithIds.
        super(null, view, (AppCompatTextView) mapBindings[21], (ImageView) mapBindings[24],
                (AppCompatRadioButton) mapBindings[15], (AppCompatTextView) mapBindings[8],
                (AppCompatRadioButton) mapBindings[13], (ActionBinding) mapBindings[26],
                (FrameLayout) mapBindings[1], (AppCompatRadioButton) mapBindings[14],
                (RadioGroup) mapBindings[10], (AppCompatTextView) mapBindings[5],
                (AppCompatTextView) mapBindings[6], (AppCompatTextView) mapBindings[4],
                (LoadingBar) mapBindings[25], (AppCompatRadioButton) mapBindings[12],
                (AppCompatTextView) mapBindings[16], (AppCompatRadioButton) mapBindings[11],
                (LinearLayout) mapBindings[29], (NestedScrollView) mapBindings[28]);
        AppCompatImageView icon = (AppCompatImageView) mapBindings[27];
        // Data binding layouts tag their bound views so mapBindings can find them; once a view is
        // mapped its tag is cleared.
        this.cancelSellOrdersText.setTag(null);
        this.actionImage.setTag(null);
        this.tick5Button.setTag(null);
        this.inputText.setTag(null);
        this.tick4Button.setTag(null);
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            // Linking the keypad back to this binding forwards rebind requests made by the keypad
            // to this binding.
            included.mContainingBinding = this;
        }
        this.headerLayout.setTag(null);
        this.tick3Button.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        this.bidAmountView = (AmountDrawView) mapBindings[17];
        this.bidAmountView.setTag(null);
        this.bidAmountText = (AppCompatTextView) mapBindings[18];
        this.bidAmountText.setTag(null);
        this.askAmountView = (AmountDrawView) mapBindings[19];
        this.askAmountView.setTag(null);
        this.priceModeText = (AppCompatTextView) mapBindings[2];
        this.priceModeText.setTag(null);
        this.askAmountText = (AppCompatTextView) mapBindings[20];
        this.askAmountText.setTag(null);
        this.loadingLayout = (FrameLayout) mapBindings[22];
        this.loadingLayout.setTag(null);
        this.orderButton = (AppCompatTextView) mapBindings[23];
        this.orderButton.setTag(null);
        this.priceLayout = (LinearLayout) mapBindings[3];
        this.priceLayout.setTag(null);
        this.orderLayout = (LinearLayout) mapBindings[7];
        this.orderLayout.setTag(null);
        this.coinCodeText = (AppCompatTextView) mapBindings[9];
        this.coinCodeText.setTag(null);
        this.tickGroup.setTag(null);
        this.priceField.setTag(null);
        this.amountField.setTag(null);
        this.totalField.setTag(null);
        this.loadingBar.setTag(null);
        this.tick2Button.setTag(null);
        this.cancelBuyOrdersText.setTag(null);
        this.tick1Button.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so DataBindingUtil can
        // return it for that view.
        view.setTag(R.id.dataBinding, this);
        // Starts with the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The keypad binding gets the same lifecycle owner, so its LiveData observation follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        // localFieldId is the id that executeBindings used when it registered the observable. Each
        // case sets that id's bit (1 << id): for example, id 8, the percent value, sets 256.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                FObservableArrayList list = (FObservableArrayList) obj;
                return onChangeBuyOrders(fieldId);
            }
            case 1: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                return onChangeLoadingVisible(fieldId);
            }
            case 2: {
                ObservableString value = (ObservableString) obj;
                return onChangeBidHoga(fieldId);
            }
            case 3: {
                FObservableArrayList list = (FObservableArrayList) obj;
                return onChangeSellOrders(fieldId);
            }
            case 4: {
                ObservableString value = (ObservableString) obj;
                return onChangeAskHoga(fieldId);
            }
            case 5: {
                ActionBinding actionBinding = (ActionBinding) obj;
                return onChangeActionBinding(fieldId);
            }
            case 6: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                return onChangeOrderFlag(fieldId);
            }
            case 7: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                return onChangeJustPrice(fieldId);
            }
            case 8: {
                ObservableInt observableInt = (ObservableInt) obj;
                return onChangePercent(fieldId);
            }
            // Id 9 is the registration executeBindings makes for the order input's text, so bit
            // 512 causes inputText to be re-read.
            case 9: {
                ObservableString value = (ObservableString) obj;
                return onChangeCoinCode(fieldId);
            }
            case 10: {
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                // Only fieldId 0 counts as a change here and in every onChange method; any other
                // field id leaves the flags untouched and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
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
     * Sets bit 32, the one view-model-side bit that the 0x37df mask leaves out.
     */
    public boolean onChangeActionBinding(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 8 falls in mask 0x3008, so the sell list's emptiness and its cancel text are recomputed.
     */
    public boolean onChangeSellOrders(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 falls in mask 0x3010: the ask hoga and its amount are re-read for askAmountView and
     * askAmountText.
     */
    public boolean onChangeAskHoga(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 1 falls in mask 0x3001: the buy list's emptiness and its cancel text are recomputed.
     */
    public boolean onChangeBuyOrders(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 falls in mask 0x3004: the bid hoga and its amount are re-read.
     */
    public boolean onChangeBidHoga(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 2 falls in mask 0x3002, which drives loadingLayout's visibility.
     */
    public boolean onChangeLoadingVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 64 falls in mask 0x3040, which drives loadingBar's visibility.
     */
    public boolean onChangeOrderFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 falls in mask 0x3080, which covers the price mode label and the visibility of both
     * priceLayout and tickGroup.
     */
    public boolean onChangeJustPrice(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 falls in mask 0x3100, which covers tick5Button's percent text.
     */
    public boolean onChangePercent(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 falls in mask 0x3200, which covers inputText's text.
     */
    public boolean onChangeCoinCode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 2 is the fragment (bit 0x800) and id 3 is the view model (bit 0x1000). Any
        // other id returns false, so the caller knows the variable was not handled.
        if (2 == i) {
            this.fragment = (BookOrderFragment) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            // The property change is announced first, then a binding pass is scheduled rather than
            // run immediately.
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (3 != i) {
            return false;
        } else {
            setViewModel((BookOrderViewModel) obj);
        }
        return true;
    }

    public void setViewModel(BookOrderViewModel bookOrderViewModel) {
        this.viewModel = bookOrderViewModel;
        synchronized (this) {
            // Bit 0x1000 is in every view-model mask, so the next pass re-reads every observable
            // from the new model and moves each registration onto it.
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookOrderFragment fragment = this.fragment;
        BookOrderViewModel viewModel = this.viewModel;
        BookOrderClickListener primaryListener;
        BookOrderClickListener secondaryListener;
        String baseCoinCode;
        // Fragment-dependent work runs only when the fragment changed (0x800) or on a full rebind
        // (0x2000).
        if ((dirtyFlags & 0x2800L) != 0L) {
            ExchangeCoin coin;
            if (fragment != null) {
                // A null fragment leaves both listeners null, so the views lose their click
                // listeners on this pass.
                primaryListener = this.primaryClickListener;
                if (primaryListener == null) {
                    primaryListener = new BookOrderClickListener(1);
                    this.primaryClickListener = primaryListener;
                }
                primaryListener.fragment = fragment;
                secondaryListener = this.secondaryClickListener;
                if (secondaryListener == null) {
                    secondaryListener = new BookOrderClickListener(0);
                    this.secondaryClickListener = secondaryListener;
                }
                secondaryListener.fragment = fragment;
                coin = (ExchangeCoin) fragment.getSelectedCoin();
            } else {
                coin = null;
                primaryListener = null;
                secondaryListener = null;
            }
            // The text for coinCodeText is the selected coin's base code, or null when either the
            // fragment or the coin is missing.
            baseCoinCode = coin != null ? coin.getBaseCoinCode() : null;
        } else {
            baseCoinCode = null;
            primaryListener = null;
            secondaryListener = null;
        }
        boolean orderFlag;
        boolean justPrice;
        boolean showPriceLayout;
        String percentText;
        boolean orderEnabled;
        String inputValue;
        ArrayList sellOrders;
        boolean buyOrdersEmpty;
        ArrayList buyOrders;
        boolean loadingVisible;
        boolean sellOrdersEmpty;
        TradeHoga bidHoga;
        String bidAmount;
        String priceModeLabel;
        TradeHoga askHoga;
        String askAmount;
        // Mask 0x37df covers every observable bit except 32, plus the view-model and full-rebind
        // bits. When none of them is set, every derived value keeps its default.
        if ((0x37dfL & dirtyFlags) != 0L) {
            long buyOrdersFlags = dirtyFlags & 0x3001L;
            FObservableArrayList buyOrderList;
            if (buyOrdersFlags != 0L) {
                if (viewModel != null) {
                    buyOrderList = viewModel.buyOrders;
                } else {
                    buyOrderList = null;
                }
                // Registering under id 0 moves the list listener onto the current list, or drops
                // it when the list is null, so later changes come back as id 0.
                updateListRegistration(0, buyOrderList);
                if (buyOrderList != null) {
                    buyOrdersEmpty = buyOrderList.isEmpty();
                } else {
                    buyOrdersEmpty = false;
                }
                // An empty list sets 0x20000; a non-empty or null list sets 0x10000, which selects
                // the counted cancel text built later.
                if (buyOrdersFlags != 0L) {
                    if (buyOrdersEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                buyOrdersEmpty = false;
                buyOrderList = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean loadingVisibleValue;
                if (viewModel != null) {
                    loadingVisibleValue = viewModel.loadingVisible;
                } else {
                    loadingVisibleValue = null;
                }
                updateRegistration(1, loadingVisibleValue);
                if (loadingVisibleValue != null) {
                    loadingVisible = loadingVisibleValue.get();
                } else {
                    loadingVisible = false;
                }
            } else {
                loadingVisible = false;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableString bidHogaValue;
                if (viewModel != null) {
                    bidHogaValue = viewModel.bidHoga;
                } else {
                    bidHogaValue = null;
                }
                // The bid amount comes from the hoga's getAmount and is null when either the hoga
                // or its holder is missing.
                updateLiveDataRegistration(2, bidHogaValue);
                if (bidHogaValue != null) {
                    bidHoga = (TradeHoga) bidHogaValue.getValue();
                } else {
                    bidHoga = null;
                }
                if (bidHoga != null) {
                    bidAmount = bidHoga.getAmount();
                } else {
                    bidAmount = null;
                }
            } else {
                bidHoga = null;
                bidAmount = null;
            }
            long sellOrdersFlags = dirtyFlags & 0x3008L;
            FObservableArrayList sellOrderList;
            if (sellOrdersFlags != 0L) {
                if (viewModel != null) {
                    sellOrderList = viewModel.sellOrders;
                } else {
                    sellOrderList = null;
                }
                updateListRegistration(3, sellOrderList);
                if (sellOrderList != null) {
                    sellOrdersEmpty = sellOrderList.isEmpty();
                } else {
                    sellOrdersEmpty = false;
                }
                // Same choice as for the buy list: 0x80000 when the list is empty, 0x40000
                // otherwise.
                if (sellOrdersFlags != 0L) {
                    if (sellOrdersEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                sellOrdersEmpty = false;
                sellOrderList = null;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                OrderInput orderInput;
                if (viewModel != null) {
                    orderInput = viewModel.orderInput;
                } else {
                    orderInput = null;
                }
                ObservableString inputTextValue;
                if (orderInput != null) {
                    inputTextValue = orderInput.text;
                } else {
                    inputTextValue = null;
                }
                // The order input's text is registered under id 9; a missing view model or input
                // gives null text.
                updateLiveDataRegistration(9, inputTextValue);
                if (inputTextValue != null) {
                    inputValue = (String) inputTextValue.getValue();
                } else {
                    inputValue = null;
                }
            } else {
                inputValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableString askHogaValue;
                if (viewModel != null) {
                    askHogaValue = viewModel.askHoga;
                } else {
                    askHogaValue = null;
                }
                updateLiveDataRegistration(4, askHogaValue);
                if (askHogaValue != null) {
                    askHoga = (TradeHoga) askHogaValue.getValue();
                } else {
                    askHoga = null;
                }
                if (askHoga != null) {
                    askAmount = askHoga.getAmount();
                } else {
                    askAmount = null;
                }
            } else {
                askHoga = null;
                askAmount = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableBoolean orderFlagValue;
                if (viewModel != null) {
                    orderFlagValue = viewModel.orderFlag;
                } else {
                    orderFlagValue = null;
                }
                updateRegistration(6, orderFlagValue);
                if (orderFlagValue != null) {
                    orderFlag = orderFlagValue.get();
                } else {
                    orderFlag = false;
                }
            } else {
                orderFlag = false;
            }
            long justPriceFlags = dirtyFlags & 0x3080L;
            if (justPriceFlags != 0L) {
                ObservableBoolean justPriceValue;
                if (viewModel != null) {
                    justPriceValue = viewModel.justPrice;
                } else {
                    justPriceValue = null;
                }
                updateRegistration(7, justPriceValue);
                if (justPriceValue != null) {
                    justPrice = justPriceValue.get();
                } else {
                    justPrice = false;
                }
                if (justPriceFlags != 0L) {
                    dirtyFlags |= justPrice ? 32768L : 16384L;
                }
                // A true justPrice gives the just_possibility label and hides the price layout
                // flag; a false value gives just_all_price and sets showPriceLayout true.
                priceModeLabel = this.priceModeText.getResources().getString(justPrice ? R.string.just_possibility : R.string.just_all_price);
                showPriceLayout = !justPrice;
            } else {
                justPrice = false;
                priceModeLabel = null;
                showPriceLayout = false;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableInt percentValue;
                if (viewModel != null) {
                    percentValue = viewModel.percent;
                } else {
                    percentValue = null;
                }
                updateRegistration(8, percentValue);
                // A missing percent observable counts as 0. The value is passed to
                // R.string.percent as its format argument; for example, 25 yields that string
                // formatted with 25.
                int percent = percentValue != null ? percentValue.get() : 0;
                percentText = this.tick5Button.getResources().getString(R.string.percent, Integer.valueOf(percent));
            } else {
                percentText = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableBoolean orderEnabledValue;
                if (viewModel != null) {
                    orderEnabledValue = viewModel.orderEnabled;
                } else {
                    orderEnabledValue = null;
                }
                updateRegistration(10, orderEnabledValue);
                if (orderEnabledValue != null) {
                    orderEnabled = orderEnabledValue.get();
                } else {
                    orderEnabled = false;
                }
            } else {
                orderEnabled = false;
            }
            sellOrders = sellOrderList;
            buyOrders = buyOrderList;
        } else {
            percentText = null;
            inputValue = null;
            askHoga = null;
            priceModeLabel = null;
            orderEnabled = false;
            bidHoga = null;
            bidAmount = null;
            askAmount = null;
            sellOrdersEmpty = false;
            buyOrders = null;
            loadingVisible = false;
            sellOrders = null;
            buyOrdersEmpty = false;
            orderFlag = false;
            justPrice = false;
            showPriceLayout = false;
        }
        String buyCancelText;
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Only for a non-empty or null buy list: the list size fills all_cancel_count, so 3
            // orders yield that string formatted with 3.
            int count = buyOrders != null ? buyOrders.size() : 0;
            buyCancelText = this.cancelBuyOrdersText.getResources().getString(R.string.all_cancel_count, Integer.valueOf(count));
        } else {
            buyCancelText = null;
        }
        String sellCancelText;
        if ((dirtyFlags & 0x40000L) != 0L) {
            int count = sellOrders != null ? sellOrders.size() : 0;
            sellCancelText = this.cancelSellOrdersText.getResources().getString(R.string.all_cancel_count, Integer.valueOf(count));
        } else {
            sellCancelText = null;
        }
        long buyOrdersFlags = dirtyFlags & 0x3001L;
        if (buyOrdersFlags != 0L) {
            // When the buy flags are set and the list is empty, the text becomes plain all_cancel.
            // When the buy flags are not set, the text is null and is not applied below.
            if (buyOrdersEmpty) {
                buyCancelText = this.cancelBuyOrdersText.getResources().getString(R.string.all_cancel);
            }
        } else {
            buyCancelText = null;
        }
        long sellOrdersFlags = dirtyFlags & 0x3008L;
        if (sellOrdersFlags != 0L) {
            if (sellOrdersEmpty) {
                sellCancelText = this.cancelSellOrdersText.getResources().getString(R.string.all_cancel);
            }
        } else {
            sellCancelText = null;
        }
        // Sell cancel text is pushed only when the sell flags were set, so an unrelated pass
        // leaves it alone.
        if (sellOrdersFlags != 0L) {
            TextBindingAdapter.setText(this.cancelSellOrdersText, sellCancelText);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            // The secondary listener goes to the price, amount and total fields; the other
            // clickable views shown here get the primary listener.
            this.cancelSellOrdersText.setOnClickListener(primaryListener);
            this.actionImage.setOnClickListener(primaryListener);
            this.tick5Button.setOnClickListener(primaryListener);
            this.inputText.setOnClickListener(primaryListener);
            this.tick4Button.setOnClickListener(primaryListener);
            this.headerLayout.setOnClickListener(primaryListener);
            this.tick3Button.setOnClickListener(primaryListener);
            this.orderButton.setOnClickListener(primaryListener);
            TextBindingAdapter.setText(this.coinCodeText, baseCoinCode);
            this.priceField.setOnClickListener(secondaryListener);
            this.amountField.setOnClickListener(secondaryListener);
            this.totalField.setOnClickListener(secondaryListener);
            this.tick2Button.setOnClickListener(primaryListener);
            this.cancelBuyOrdersText.setOnClickListener(primaryListener);
            this.tick1Button.setOnClickListener(primaryListener);
        }
        if ((0x3400L & dirtyFlags) != 0L) {
            // orderEnabled sets the enabled state of the tick buttons, the three fields, the
            // header, the order layout and both cancel texts.
            this.cancelSellOrdersText.setEnabled(orderEnabled);
            this.tick5Button.setEnabled(orderEnabled);
            this.tick4Button.setEnabled(orderEnabled);
            this.headerLayout.setEnabled(orderEnabled);
            this.tick3Button.setEnabled(orderEnabled);
            this.orderLayout.setEnabled(orderEnabled);
            this.priceField.setEnabled(orderEnabled);
            this.amountField.setEnabled(orderEnabled);
            this.totalField.setEnabled(orderEnabled);
            this.tick2Button.setEnabled(orderEnabled);
            this.cancelBuyOrdersText.setEnabled(orderEnabled);
            this.tick1Button.setEnabled(orderEnabled);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextBindingAdapter.setText(this.tick5Button, percentText);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextBindingAdapter.setText(this.inputText, inputValue);
        }
        if ((0x2000L & dirtyFlags) != 0L) {
            // The callback does not depend on any data, so it is attached only on a full rebind.
            TextBindingAdapter.setAfterTextChanged(this.inputText, null, this.rebindCallback);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The hoga object itself is stored as the amount view's tag, next to its amount text.
            this.bidAmountView.setTag(bidHoga);
            TextBindingAdapter.setText(this.bidAmountText, bidAmount);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.askAmountView.setTag(askHoga);
            TextBindingAdapter.setText(this.askAmountText, askAmount);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextBindingAdapter.setText(this.priceModeText, priceModeLabel);
            // priceLayout receives the negation of justPrice and tickGroup receives justPrice
            // itself, so exactly one of the two is passed true.
            BindingAdapters.setVisible(this.priceLayout, showPriceLayout);
            BindingAdapters.setVisible(this.tickGroup, justPrice);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            BindingAdapters.setVisible(this.loadingLayout, loadingVisible);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            BindingAdapters.setVisible(this.loadingBar, orderFlag);
        }
        if (buyOrdersFlags != 0L) {
            TextBindingAdapter.setText(this.cancelBuyOrdersText, buyCancelText);
        }
        // The keypad binding runs its pending bindings last, after this binding's own views are
        // updated.
        this.includedLayout.executePendingBindings();
    }
}
