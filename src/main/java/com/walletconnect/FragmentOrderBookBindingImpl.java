/*
 * Keeps a BookViewModel's ten observable sources shown in nine views and the loading bar. I()
 * stores the view model and marks every source dirty; z() turns a change in registered slot n into
 * bit 1 << n through the onChange helpers. d() takes and clears the mask, reads and re-registers
 * only the dirty sources, and derives red, blue or black colours from the change and rate signs.
 * It then writes tags, texts, colours and visibility. v() seeds a full pass and p() tells whether
 * one is pending; the constructor needs every view field set before it calls v().
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewKt;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.R;
import com.callaria.app.data.model.TradeHoga;
import com.callaria.app.ui.order.BookFragment;
import com.callaria.app.ui.order.BookViewModel;
import com.callaria.app.ui.view.AmountDrawView;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binds the order book layout. Dirty bits by source: 1 priceText, 2 rateSign, 4 sellHoga, 8
 * buyHoga, 16 changeSign, 32 rateText, 64 lowText, 128 loading, 256 highText, 512 changeText, 2048
 * view model, 4096 full rebind. Go by the bit, not the onChange method name.
 */
public final class FragmentOrderBookBindingImpl extends BookBinding {

    /**
     * These views are located by id and go in slots 11 to 15 of the 16-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, but the constructor's v() replaces it with 4096 before any pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Fields numbered 10 to 18 hold slots 1 to 9. In d(), 10 and 12 carry the sell and buy hoga as
     * tags and 11 and 13 their amounts. 14 shows the price, 15 the high and 16 the low, while 17
     * takes the change text and colour and 18 the rate text and colour.
     */
    public final AmountDrawView mboundView10;
    public final AppCompatTextView mboundView11;
    public final AmountDrawView mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView15;
    public final AppCompatTextView mboundView16;
    public final AppCompatTextView mboundView17;
    public final AppCompatTextView mboundView18;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trade_list_, 11);
        sViewsWithIds.put(R.id.trade_layout_, 12);
        sViewsWithIds.put(R.id.sell_layout_, 13);
        sViewsWithIds.put(R.id.conclusion_layout_, 14);
        sViewsWithIds.put(R.id.buy_layout_, 15);
    }

    public FragmentOrderBookBindingImpl(View view) {
        // 16 slots: 0 root, 1 to 9 bound views, 10 loadingBar, 11 to 15 the id-mapped layouts.
        this(view, ViewDataBinding.mapBindings(view, 16, null, sViewsWithIds));
    }

    private FragmentOrderBookBindingImpl(View view, Object objects[]) {
        // The slot order must follow the base constructor's parameters. By the ids above, 15 is
        // the buy layout, 14 the conclusion layout, 13 the sell layout, 12 the trade layout and 11
        // the trade list, with 10 the loading bar.
        super(null, view, (LinearLayout) objects[15], (LinearLayout) objects[14], (LoadingBar) objects[10], (LinearLayout) objects[13], (LinearLayout) objects[12], (NestedScrollView) objects[11]);
        ((FrameLayout) objects[0]).setTag(null);
        // Tags are cleared as each view is taken; d() later stores the hoga objects as the tags of
        // mboundView10 and mboundView12.
        this.mboundView10 = (AmountDrawView) objects[1];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) objects[2];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AmountDrawView) objects[3];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) objects[4];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) objects[5];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) objects[6];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) objects[7];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) objects[8];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) objects[9];
        this.mboundView18.setTag(null);
        this.loadingBar.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be fetched
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // v() comes last, so the full-pass bit 4096 is set only once every view field is assigned.
        v();
    }

    /**
     * Returns true only for ids 2 and 3, telling the caller whether the id belongs to this layout.
     */
    @Override
    public final boolean I(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 changes no field or flag; the cast still throws if a non-null value is not a
        // BookFragment.
        if (2 == variableId) {
            BookFragment fragment = (BookFragment) variable;
        } else if (3 == variableId) {
            // Bit 2048 makes the next pass re-read every view model source, because each mask in
            // d() contains 0x800.
            this.viewModel = (BookViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            notifyPropertyChanged(3);
            C();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only field id 0 marks a change; any other id returns false. The same rule holds for every
     * onChange method here.
     */
    public final boolean onChangeViewModelBuyAmount(int i) {
        // Slot 1, the rate sign: bit 2 re-reads rateSign and recolours mboundView18.
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the price text: bit 1 rewrites mboundView14.
     */
    public final boolean onChangeViewModelBuyPrice(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the rate text: bit 32 rewrites the text of mboundView18.
     */
    public final boolean onChangeViewModelChange(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the loading flag: bit 128 updates the loading bar's visibility.
     */
    public final boolean onChangeViewModelLoading(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the buy hoga: bit 8 rewrites mboundView12's tag and mboundView13's amount.
     */
    public final boolean onChangeViewModelLoading7(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the high text: bit 256 rewrites mboundView15.
     */
    public final boolean onChangeViewModelMarketPrice(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the change sign: bit 16 recolours mboundView17.
     */
    public final boolean onChangeViewModelSellPrice(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the low text: bit 64 rewrites mboundView16.
     */
    public final boolean onChangeViewModelTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the sell hoga: bit 4 rewrites mboundView10's tag and mboundView11's amount.
     */
    public final boolean onChangeViewModelTotal(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the registration slot, the field id and the changed object; true means a bit was
     * set.
     */
    @Override
    public final boolean z(int localFieldId, int fieldId, Object object) {
        // Slot n sets bit 1 << n. For example, slot 0 sets 1, slot 7 (loading) sets 128 and slot 9
        // sets 512.
        boolean onChangeViewModelHighText = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelBuyPrice(fieldId);
                break;
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelBuyAmount(fieldId);
                break;
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelTotal(fieldId);
                break;
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelLoading7(fieldId);
                break;
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelSellPrice(fieldId);
                break;
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelChange(fieldId);
                break;
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelTitle(fieldId);
                break;
            }
            case 7: {
                // Slot 7 is the only one cast to ObservableBoolean, matching the loading value d()
                // passes to N(); every other slot is cast to MutableLiveData.
                ObservableBoolean loading = (ObservableBoolean) object;
                onChangeViewModelHighText = onChangeViewModelLoading(fieldId);
                break;
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                onChangeViewModelHighText = onChangeViewModelMarketPrice(fieldId);
                break;
            }
            case 9: {
                MutableLiveData data = (MutableLiveData) object;
                // Slot 9, the change text, has no helper; the same field-id-0 rule sets bit 512
                // inline.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                        onChangeViewModelHighText = true;
                    }
                }
                break;
            }
            default:
                // An unknown slot sets no bit and returns false.
                onChangeViewModelHighText = false;
                break;
        }
        return onChangeViewModelHighText;
    }

    /**
     * Reading comes first because the colour steps depend on the local sign bits set while
     * reading; the writes come last, each gated by the same mask as its source.
     */
    @Override
    public final void d() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works from one instance even if
        // setVariable runs meanwhile.
        BookViewModel viewModel = this.viewModel;
        // changeText alone is initialised here, because its branch below assigns it only when the
        // data is non-null.
        String changeText = null;
        String priceText;
        int rateSign;
        int rateUp;
        TradeHoga sellHoga;
        String sellAmount;
        TradeHoga buyHoga;
        String buyAmount;
        int changeSign;
        int changeUp;
        String highText;
        String rateText;
        String lowText;
        boolean isLoading;
        // 0x1bff covers bits 1 to 512 plus 2048 and 4096. When none is set, every value stays at
        // its default and no view is touched.
        if ((0x1bffL & dirtyFlags) != 0L) {
            // 0x1801 is bit 1 plus 2048 and 4096. Example: a priceText change alone gives flags 1,
            // so only this read and the mboundView14 write run.
            if ((dirtyFlags & 0x1801L) != 0L) {
                MutableLiveData priceData;
                if (viewModel != null) {
                    priceData = viewModel.priceText;
                } else {
                    priceData = null;
                }
                // The slots passed to K() and N() match the cases in z(): 0 here, up to 9 for
                // changeText.
                K(0, priceData);
                // A null view model gives null data and so a null priceText.
                if (priceData != null) {
                    priceText = (String) priceData.getValue();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            // The rate mask is kept in a local because the colour step below tests the same
            // 0x1802.
            long rateSignFlags = dirtyFlags & 0x1802L;
            if (rateSignFlags != 0L) {
                MutableLiveData rateSignData;
                if (viewModel != null) {
                    rateSignData = viewModel.rateSign;
                } else {
                    rateSignData = null;
                }
                K(1, rateSignData);
                // safeUnbox turns a null Integer into 0, so a missing sign is treated as zero.
                rateSign = ViewDataBinding.safeUnbox(rateSignData != null ? (Integer) rateSignData.getValue() : null);
                // rateUp is 1 only for a strictly positive sign; zero and negative both give 0.
                if (rateSign > 0) {
                    rateUp = 1;
                } else {
                    rateUp = 0;
                }
                if (rateSignFlags != 0L) {
                    if (rateUp != 0) {
                        // Bits from 0x2000 upward are set only on this local copy and never reach
                        // mDirtyFlags. 0x40000/0x20000 mark rate up or not up, and 0x4000/0x2000
                        // do the same for change.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                // When the rate sign is not dirty, it defaults to 0 and is never used. Every later
                // rate step is gated by 0x1802 or by 0x20000, and only the branch above sets
                // 0x20000.
                rateSign = 0;
                rateUp = 0;
            }
            // 0x1804 is the sell hoga bit 4 with 2048 and 4096.
            if ((dirtyFlags & 0x1804L) != 0L) {
                MutableLiveData sellHogaData;
                if (viewModel != null) {
                    sellHogaData = viewModel.sellHoga;
                } else {
                    sellHogaData = null;
                }
                K(2, sellHogaData);
                if (sellHogaData != null) {
                    sellHoga = (TradeHoga) sellHogaData.getValue();
                } else {
                    sellHoga = null;
                }
                // A missing hoga leaves both the object and its amount null.
                sellAmount = sellHoga != null ? sellHoga.getAmount() : null;
            } else {
                sellHoga = null;
                sellAmount = null;
            }
            // Mirrors the sell side with bit 8 and slot 3.
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData buyHogaData;
                if (viewModel != null) {
                    buyHogaData = viewModel.buyHoga;
                } else {
                    buyHogaData = null;
                }
                K(3, buyHogaData);
                if (buyHogaData != null) {
                    buyHoga = (TradeHoga) buyHogaData.getValue();
                } else {
                    buyHoga = null;
                }
                buyAmount = buyHoga != null ? buyHoga.getAmount() : null;
            } else {
                buyHoga = null;
                buyAmount = null;
            }
            // Bit 16 with 2048 and 4096; kept in a local for the colour step, which tests 0x1810
            // again.
            long changeSignFlags = dirtyFlags & 0x1810L;
            if (changeSignFlags != 0L) {
                MutableLiveData changeSignData;
                if (viewModel != null) {
                    changeSignData = viewModel.changeSign;
                } else {
                    changeSignData = null;
                }
                K(4, changeSignData);
                // As with the rate, a null value unboxes to 0 and counts as not up.
                changeSign = ViewDataBinding.safeUnbox(changeSignData != null ? (Integer) changeSignData.getValue() : null);
                if (changeSign > 0) {
                    changeUp = 1;
                } else {
                    changeUp = 0;
                }
                if (changeSignFlags != 0L) {
                    if (changeUp != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                changeSign = 0;
                changeUp = 0;
            }
            // Bit 32 for the rate text, slot 5.
            if ((dirtyFlags & 0x1820L) != 0L) {
                MutableLiveData rateTextData;
                if (viewModel != null) {
                    rateTextData = viewModel.rateText;
                } else {
                    rateTextData = null;
                }
                K(5, rateTextData);
                if (rateTextData != null) {
                    rateText = (String) rateTextData.getValue();
                } else {
                    rateText = null;
                }
            } else {
                rateText = null;
            }
            // Bit 64 for the low text, slot 6.
            if ((dirtyFlags & 0x1840L) != 0L) {
                MutableLiveData lowTextData;
                if (viewModel != null) {
                    lowTextData = viewModel.lowText;
                } else {
                    lowTextData = null;
                }
                K(6, lowTextData);
                if (lowTextData != null) {
                    lowText = (String) lowTextData.getValue();
                } else {
                    lowText = null;
                }
            } else {
                lowText = null;
            }
            // Bit 128 for the loading flag, slot 7, read as an ObservableBoolean rather than live
            // data.
            if ((dirtyFlags & 0x1880L) != 0L) {
                ObservableBoolean loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                N(7, loading);
                // A null view model or flag gives false, so the bar is hidden.
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            // Bit 256 for the high text, slot 8.
            if ((dirtyFlags & 0x1900L) != 0L) {
                MutableLiveData highTextData;
                if (viewModel != null) {
                    highTextData = viewModel.highText;
                } else {
                    highTextData = null;
                }
                K(8, highTextData);
                if (highTextData != null) {
                    highText = (String) highTextData.getValue();
                } else {
                    highText = null;
                }
            } else {
                highText = null;
            }
            // Bit 512 for the change text, slot 9.
            if ((dirtyFlags & 0x1a00L) != 0L) {
                MutableLiveData changeTextData;
                if (viewModel != null) {
                    changeTextData = viewModel.changeText;
                } else {
                    changeTextData = null;
                }
                K(9, changeTextData);
                if (changeTextData != null) {
                    changeText = (String) changeTextData.getValue();
                }
            }
        } else {
            lowText = null;
            highText = null;
            priceText = null;
            sellHoga = null;
            sellAmount = null;
            buyHoga = null;
            buyAmount = null;
            changeText = null;
            rateText = null;
            isLoading = false;
            rateSign = 0;
            changeSign = 0;
            changeUp = 0;
            rateUp = 0;
        }
        // A negative value is shown in blue, zero in black and a positive value in red.
        long changeNotUpFlags = dirtyFlags & 0x2000L;
        // colorRes starts as blue and becomes black only for a zero sign. Example: changeSign -3
        // keeps blue_500, 0 gives black_700, and 5 skips this block (0x2000 unset) and gets
        // red_500 below.
        int colorRes = R.color.blue_500;
        int changeColor;
        // Entered only when changeSign is zero or negative with the change bits dirty, because
        // only that path sets 0x2000.
        if (changeNotUpFlags != 0L) {
            int changeDown;
            if (changeSign < 0) {
                changeDown = 1;
            } else {
                changeDown = 0;
            }
            if (changeNotUpFlags != 0L) {
                dirtyFlags |= changeDown != 0 ? 1048576L : 524288L;
            }
            AppCompatTextView view;
            // Both branches look up the colour through mboundView17; only colorRes differs.
            if (changeDown != 0) {
                view = this.mboundView17;
            } else {
                view = this.mboundView17;
                colorRes = R.color.black_700;
            }
            changeColor = ViewDataBinding.getColorFromResource(view, colorRes);
        } else {
            changeColor = 0;
        }
        // 0x20000 means the rate is not up. Example: rateSign -2 gives rateDown 1 and blue_500;
        // rateSign 0 gives black_700.
        long rateNotUpFlags = dirtyFlags & 0x20000L;
        int rateNotUpColor;
        if (rateNotUpFlags != 0L) {
            int rateDown;
            if (rateSign < 0) {
                rateDown = 1;
            } else {
                rateDown = 0;
            }
            if (rateNotUpFlags != 0L) {
                dirtyFlags |= rateDown != 0 ? 65536L : 32768L;
            }
            // The colour is resolved through mboundView18, the view it will be applied to.
            rateNotUpColor = ViewDataBinding.getColorFromResource(this.mboundView18, rateDown != 0 ? R.color.blue_500 : R.color.black_700);
        } else {
            rateNotUpColor = 0;
        }
        // The colour from the block above is kept for zero or negative signs and is replaced with
        // red only when changeUp is 1.
        long changeColorFlags = dirtyFlags & 0x1810L;
        if (changeColorFlags != 0L) {
            if (changeUp != 0) {
                changeColor = ViewDataBinding.getColorFromResource(this.mboundView17, R.color.red_500);
            }
        } else {
            // With the change bits clear, the colour is zeroed, and the setTextColor below is
            // skipped by the same mask.
            changeColor = 0;
        }
        long rateColorFlags = dirtyFlags & 0x1802L;
        // Same choice for the rate: red when rateSign > 0, otherwise the blue or black held in
        // rateNotUpColor.
        int rateColor = rateColorFlags != 0L ? (rateUp != 0 ? ViewDataBinding.getColorFromResource(this.mboundView18, R.color.red_500) : rateNotUpColor) : 0;
        if ((dirtyFlags & 0x1804L) != 0L) {
            // The hoga object itself goes on the AmountDrawView as its tag; its amount text goes
            // in the next view.
            this.mboundView10.setTag(sellHoga);
            Base64Url.setText(this.mboundView11, sellAmount);
        }
        // Buy side: the hoga goes on mboundView12 as its tag and its amount text on mboundView13.
        if ((dirtyFlags & 0x1808L) != 0L) {
            this.mboundView12.setTag(buyHoga);
            Base64Url.setText(this.mboundView13, buyAmount);
        }
        // Price text goes on mboundView14, then high and low on 15 and 16, each behind its own
        // source bit plus 2048 and 4096.
        if ((dirtyFlags & 0x1801L) != 0L) {
            Base64Url.setText(this.mboundView14, priceText);
        }
        if ((0x1900L & dirtyFlags) != 0L) {
            Base64Url.setText(this.mboundView15, highText);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            Base64Url.setText(this.mboundView16, lowText);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            Base64Url.setText(this.mboundView17, changeText);
        }
        // Text and colour use separate masks (0x1a00 and 0x1810), so a changeText update alone
        // leaves the colour as it was.
        if (changeColorFlags != 0L) {
            this.mboundView17.setTextColor(changeColor);
        }
        // The rate text uses 0x1820 and its colour 0x1802, so either can change without the other.
        if ((0x1820L & dirtyFlags) != 0L) {
            Base64Url.setText(this.mboundView18, rateText);
        }
        if (rateColorFlags != 0L) {
            this.mboundView18.setTextColor(rateColor);
        }
        // setVisible hides the bar with GONE when isLoading is false.
        if ((dirtyFlags & 0x1880L) != 0L) {
            ViewKt.setVisible(this.loadingBar, isLoading);
        }
    }

    @Override
    public final boolean p() {
        // True while any bit is pending, such as the 4096 set by v() before the first pass.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigning rather than OR-ing drops any other pending bits; nothing is lost in effect, since
     * 4096 alone re-reads every source.
     */
    @Override
    public final void v() {
        synchronized (this) {
            // 4096 is in every mask in d(), so the first pass applies all views.
            this.mDirtyFlags = 4096L;
        }
        C();
    }
}
