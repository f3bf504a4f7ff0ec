/*
 * Binds a trading keypad's 40 mapped views to one TradeKeypadHelper using the same dirty-bit
 * scheme. The helper's observables in slots 0 to 3 set bits 1, 2, 4 and 8, a new helper sets bit
 * 16, and a full refresh sets bit 32. executeBindings reads the helper's keypad type and flags to
 * decide which keys, rows and dividers are shown and whether the confirm button is enabled. It
 * also routes every key, confirm and cancel click through one ClickRouter aimed at the helper.
 * Text values come from the helper's hint, amountText and dataSourceText observables.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.callaria.app.FConstant;
import com.callaria.app.R;
import com.callaria.app.ui.view.SquareFrameHeightView;

public final class KeypadDataBinding extends ActionBinding {
    public final AppCompatTextView titleView;
    public final View dividerA;
    public final View dividerB;
    public final View dividerC;
    public final View dividerD;
    public final View dividerE;
    public final AppCompatTextView amountLabel;
    public final LinearLayout keypadRowOne;
    public final LinearLayout keypadRowTwo;
    /**
     * Created on the first pass that has a non-null helper and reused afterward, with its target
     * switched to the current helper.
     */
    public ClickRouter clickListener;
    public long dirtyFlags;

    public KeypadDataBinding(View view) {
        // Passes no id map, so the array positions of the 40 mapped views alone decide which field
        // each view becomes.
        this(view, ViewDataBinding2.mapBindings(view, 40, null, null));
    }

    private KeypadDataBinding(View view, Object[] objectArr) {
        super((Object) null, view, (AppCompatImageView) objectArr[2], (FrameLayout) objectArr[34], (AppCompatTextView) objectArr[27], (AppCompatTextView) objectArr[13], (AppCompatTextView) objectArr[21], (AppCompatTextView) objectArr[20], (AppCompatTextView) objectArr[25], (AppCompatTextView) objectArr[10], (LinearLayout) objectArr[0], (AppCompatTextView) objectArr[11], (AppCompatTextView) objectArr[19], (SquareFrameHeightView) objectArr[6], (AppCompatTextView) objectArr[30], (AppCompatTextView) objectArr[36], (AppCompatTextView) objectArr[28], (AppCompatTextView) objectArr[39], (AppCompatTextView) objectArr[14], (SquareFrameHeightView) objectArr[7], (AppCompatTextView) objectArr[24], (AppCompatTextView) objectArr[18], (AppCompatTextView) objectArr[32], (AppCompatTextView) objectArr[31], (AppCompatTextView) objectArr[38], (AppCompatTextView) objectArr[26], (AppCompatTextView) objectArr[22], (AppCompatTextView) objectArr[9], (AppCompatTextView) objectArr[37], (AppCompatTextView) objectArr[16], (AppCompatTextView) objectArr[15], (AppCompatTextView) objectArr[3], (AppCompatTextView) objectArr[33]);
        // Replaced by invalidateAll's single bit 32 before the first pass.
        this.dirtyFlags = -1;
        this.keyButton1.setTag((Object) null);
        this.keyButton2.setTag((Object) null);
        this.keyButton3.setTag((Object) null);
        this.amountPanel.setTag((Object) null);
        this.keyButton4.setTag((Object) null);
        this.keyButton5.setTag((Object) null);
        this.keyButton6.setTag((Object) null);
        this.keyButton7.setTag((Object) null);
        this.pendingIndicator.setTag((Object) null);
        this.keyButton8.setTag((Object) null);
        this.keyButton9.setTag((Object) null);
        this.titleView = (AppCompatTextView) objectArr[1];
        this.titleView.setTag((Object) null);
        this.dividerA = (View) objectArr[12];
        this.dividerA.setTag((Object) null);
        this.dividerB = (View) objectArr[17];
        this.dividerB.setTag((Object) null);
        this.dividerC = (View) objectArr[23];
        this.dividerC.setTag((Object) null);
        this.dividerD = (View) objectArr[29];
        this.dividerD.setTag((Object) null);
        this.dividerE = (View) objectArr[35];
        this.dividerE.setTag((Object) null);
        this.amountLabel = (AppCompatTextView) objectArr[4];
        this.amountLabel.setTag((Object) null);
        this.keypadRowOne = (LinearLayout) objectArr[5];
        this.keypadRowOne.setTag((Object) null);
        this.keypadRowTwo = (LinearLayout) objectArr[8];
        this.keypadRowTwo.setTag((Object) null);
        this.keyButton10.setTag((Object) null);
        this.keyButton11.setTag((Object) null);
        this.keyButton12.setTag((Object) null);
        this.keyButton13.setTag((Object) null);
        this.keyButton14.setTag((Object) null);
        this.keyButton15.setTag((Object) null);
        this.keyButton16.setTag((Object) null);
        this.keyButton17.setTag((Object) null);
        this.keyButton18.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.keyButton19.setTag((Object) null);
        this.keyButton20.setTag((Object) null);
        this.keyButton21.setTag((Object) null);
        this.keyButton22.setTag((Object) null);
        this.keyButton23.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.keyButton24.setTag((Object) null);
        this.keyButton25.setTag((Object) null);
        this.dataSourceView.setTag((Object) null);
        this.keyButton26.setTag((Object) null);
        // Stores the binding on the root view under R.id.dataBinding for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z10;
        // Only variable id 2, the helper, is accepted; any other id returns false.
        if (2 == i) {
            setHelper((TradeKeypadHelper) obj);
            z10 = true;
        } else {
            z10 = false;
        }
        return z10;
    }

    @Override
    public final void setHelper(TradeKeypadHelper tradeKeypadHelper) {
        // Bit 16 lies in every value mask, so a new helper re-reads all observables, the keypad
        // type and the listener target.
        this.helper = tradeKeypadHelper;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Slot 0 handler for isFocused: property id 0 marks bit 1, which controls pendingIndicator
     * visibility; any other id returns false.
     */
    public final boolean onChangeKeypadFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 handler for hint: property id 0 marks bit 2, which refreshes titleView.
     */
    public final boolean onChangeAmountFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 handler for dataSourceText: property id 0 marks bit 4, which refreshes
     * dataSourceView.
     */
    public final boolean onChangeTotalFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j10;
        boolean z10;
        boolean z11;
        boolean z12;
        boolean z13;
        boolean z15;
        boolean z16;
        String str;
        String str2;
        String str3;
        ClickRouter clickRouter;
        FConstant.KeypadType keypadType;
        // Taking and clearing the bits under the lock keeps any change that lands during this pass
        // for the next one.
        synchronized (this) {
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeKeypadHelper tradeKeypadHelper = this.helper;
        // 63 covers all six stored bits. Each inner mask is 48 (full refresh or new helper) plus
        // one observable bit; for example, flags of 8 give 56 & 8 = 8, so only amountText is
        // fetched again.
        if ((63 & j10) != 0) {
            if ((j10 & 49) != 0) {
                ObservableBoolean observableBoolean;
                if (tradeKeypadHelper != null) {
                    observableBoolean = tradeKeypadHelper.isFocused;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    z13 = observableBoolean.get();
                } else {
                    z13 = false;
                }
            } else {
                z13 = false;
            }
            if ((j10 & 50) != 0) {
                ObservableField observableField;
                if (tradeKeypadHelper != null) {
                    observableField = tradeKeypadHelper.hint;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str3 = (String) observableField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // The layout flags depend only on the helper itself, so they are recomputed only for
            // bit 16 or 32. A null helper gives a null keypad type and a null click listener.
            long j13 = j10 & 48;
            if (j13 != 0) {
                boolean z14;
                if (tradeKeypadHelper != null) {
                    keypadType = tradeKeypadHelper.keypadType;
                    clickRouter = this.clickListener;
                    if (clickRouter == null) {
                        clickRouter = new ClickRouter(11);
                        this.clickListener = clickRouter;
                    }
                    clickRouter.target = tradeKeypadHelper;
                    z14 = tradeKeypadHelper.isAmountKeypad();
                } else {
                    clickRouter = null;
                    z14 = false;
                    keypadType = null;
                }
                // z15 means the type is not PRICE, z11 means it is PRICE, z12 means it is not
                // TOTAL, and z16 means the helper is not an amount keypad. With a null helper the
                // type is null, so z15 and z12 are true and z11 is false.
                z15 = FConstant.KeypadType.PRICE != keypadType;
                if (FConstant.KeypadType.PRICE == keypadType) {
                    z11 = true;
                } else {
                    z11 = false;
                }
                if (FConstant.KeypadType.TOTAL != keypadType) {
                    z12 = true;
                } else {
                    z12 = false;
                }
                z16 = !z14;
                // Bits 64 to 2048 exist only in the local copy j10 and never reach dirtyFlags.
                // Each pair records which way a flag went so later expressions can test it; for
                // example, bit 2048 means z16 is true.
                if (j13 != 0) {
                    if (z15) {
                        j10 |= 128;
                    } else {
                        j10 |= 64;
                    }
                }
                if ((j10 & 48) != 0) {
                    if (z11) {
                        j10 |= 512;
                    } else {
                        j10 |= 256;
                    }
                }
                if ((j10 & 48) != 0) {
                    if (z16) {
                        j10 |= 2048;
                    } else {
                        j10 |= 1024;
                    }
                }
            } else {
                clickRouter = null;
                z16 = false;
                z11 = false;
                z15 = false;
                z12 = false;
                keypadType = null;
            }
            if ((j10 & 52) != 0) {
                ObservableString observableString;
                if (tradeKeypadHelper != null) {
                    observableString = tradeKeypadHelper.dataSourceText;
                } else {
                    observableString = null;
                }
                updateLiveDataRegistration(2, observableString);
                if (observableString != null) {
                    str2 = (String) observableString.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j10 & 56) != 0) {
                ObservableField observableField2;
                if (tradeKeypadHelper != null) {
                    observableField2 = tradeKeypadHelper.amountText;
                } else {
                    observableField2 = null;
                }
                updateRegistration(3, observableField2);
                if (observableField2 != null) {
                    str = (String) observableField2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            str3 = null;
            z13 = false;
            str2 = null;
            keypadType = null;
            clickRouter = null;
            z16 = false;
            z11 = false;
            z15 = false;
            z12 = false;
        }
        // z19 holds when the keypad is not an amount keypad and the helper is either missing or
        // has a pricePrecision of 0.
        boolean z19 = (j10 & 2048) != 0 && (tradeKeypadHelper == null || tradeKeypadHelper.pricePrecision == 0);
        long j14 = j10 & 48;
        boolean z17;
        // z17 is true only for a type that is neither PRICE nor TOTAL, and on a layout pass it is
        // false for a null type; it controls keyButton6, keyButton9, keyButton19 and cancelButton.
        if (j14 != 0 && z15) {
            z17 = z12;
        } else {
            z17 = false;
        }
        // z18 ends up true for the AMOUNT or PRICE type and false for any other type or a null
        // one; it controls keypadRowOne.
        boolean z18 = (j10 & 256) != 0 && FConstant.KeypadType.AMOUNT == keypadType;
        if (j14 != 0) {
            if (z11) {
                z18 = true;
            }
            // Confirm is disabled only when z16 and z19 both hold. For example, PRICE with no
            // amount keypad and a pricePrecision of 2 gives z16 true and z19 false, so confirm is
            // enabled. With a pricePrecision of 0, or with a null helper, it is disabled.
            z10 = !(z16 && z19);
        } else {
            z10 = false;
            z18 = false;
        }
        // Visibility and listeners are written only on a full refresh or a helper change. For
        // TOTAL, z12, z17 and z18 are all false, so amountPanel, the five dividers, keypadRowOne
        // and the z17 keys are hidden; keypadRowTwo and the z11 keys show only for PRICE.
        if (j14 != 0) {
            this.keyButton1.setOnClickListener(clickRouter);
            this.keyButton2.setOnClickListener(clickRouter);
            this.keyButton3.setOnClickListener(clickRouter);
            ViewExtensionsKt.setVisibleOrGone(this.amountPanel, z12);
            this.keyButton4.setOnClickListener(clickRouter);
            this.keyButton5.setOnClickListener(clickRouter);
            View.OnClickListener onClickListener = clickRouter;
            this.keyButton6.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton6, z17);
            this.keyButton7.setOnClickListener(onClickListener);
            this.keyButton8.setOnClickListener(onClickListener);
            this.keyButton9.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton9, z17);
            ViewExtensionsKt.setVisibleOrGone(this.dividerA, z12);
            ViewExtensionsKt.setVisibleOrGone(this.dividerB, z12);
            ViewExtensionsKt.setVisibleOrGone(this.dividerC, z12);
            ViewExtensionsKt.setVisibleOrGone(this.dividerD, z12);
            ViewExtensionsKt.setVisibleOrGone(this.dividerE, z12);
            ViewExtensionsKt.setVisibleOrGone(this.keypadRowOne, z18);
            ViewExtensionsKt.setVisibleOrGone(this.keypadRowTwo, z11);
            this.keyButton10.setOnClickListener(onClickListener);
            this.keyButton11.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton11, z11);
            this.keyButton12.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton12, z11);
            this.keyButton13.setOnClickListener(onClickListener);
            this.keyButton14.setOnClickListener(onClickListener);
            this.keyButton15.setOnClickListener(onClickListener);
            this.keyButton16.setOnClickListener(onClickListener);
            this.keyButton17.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton17, z11);
            this.keyButton18.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton18, z11);
            this.confirmButton.setOnClickListener(onClickListener);
            this.confirmButton.setEnabled(z10);
            this.keyButton19.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.keyButton19, z17);
            this.keyButton20.setOnClickListener(onClickListener);
            this.keyButton21.setOnClickListener(onClickListener);
            this.keyButton22.setOnClickListener(onClickListener);
            this.keyButton23.setOnClickListener(onClickListener);
            this.cancelButton.setOnClickListener(onClickListener);
            ViewExtensionsKt.setVisibleOrGone(this.cancelButton, z17);
            this.keyButton24.setOnClickListener(onClickListener);
            this.keyButton25.setOnClickListener(onClickListener);
            this.keyButton26.setOnClickListener(onClickListener);
        }
        // The remaining views are refreshed independently by their own bits, so a change to
        // amountText, for example, touches only amountLabel.
        if ((j10 & 49) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.pendingIndicator, z13);
        }
        if ((j10 & 50) != 0) {
            ViewExtensionsKt.setHtmlText(this.titleView, str3);
        }
        if ((j10 & 56) != 0) {
            TextBindingAdapter.setText(this.amountLabel, str);
        }
        if ((j10 & 52) != 0) {
            TextBindingAdapter.setText(this.dataSourceView, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32, which every mask includes, so the next pass recomputes everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Slot numbers follow the registration calls: 0 isFocused, 1 hint, 2 dataSourceText, 3
     * amountText. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int i, int i10, Object obj) {
        if (i == 0) {
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            return onChangeKeypadFlag(i10);
        }
        if (i == 1) {
            ObservableField observableField = (ObservableField) obj;
            return onChangeAmountFlag(i10);
        }
        if (i == 2) {
            ObservableString observableString = (ObservableString) obj;
            return onChangeTotalFlag(i10);
        } else if (i != 3) {
            return false;
        } else {
            ObservableField observableField2 = (ObservableField) obj;
            // Slot 3, amountText, is handled inline: property id 0 marks bit 8 for amountLabel.
            if (i10 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }
}
