/*
 * Holds the keypad layout's views as final fields, each set once by the constructor, plus a helper
 * variable that the layout binding fills through setHelper. The key views are reached by these
 * fields, and the helper is the object their presses go to.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.view.SquareFrameHeightView;

/** Binding of view_number_keypad: the order keypad (digits, point, delete, price ticks for a price, percentages for an amount); its keys go to the TradeKeypadHelper. */
public abstract class ActionBinding extends ViewDataBinding {
    /**
     * The numbered keys are named by position only, and their types differ: keyButton1 is an image
     * view, keyButton2 a FrameLayout, keyButton10 and keyButton16 square frames, and the rest text
     * views.
     */
    public final AppCompatImageView keyButton1;
    public final FrameLayout keyButton2;
    public final AppCompatTextView keyButton3;
    public final AppCompatTextView amountPanel;
    public final AppCompatTextView keyButton4;
    public final AppCompatTextView keyButton5;
    public final AppCompatTextView keyButton6;
    public final AppCompatTextView keyButton7;
    public final LinearLayout pendingIndicator;
    public final AppCompatTextView keyButton8;
    public final AppCompatTextView keyButton9;
    /**
     * SquareFrameHeightView measures with the height spec on both axes, so this key is as wide as
     * it is tall; keyButton16 behaves the same way.
     */
    public final SquareFrameHeightView keyButton10;
    public final AppCompatTextView keyButton11;
    public final AppCompatTextView keyButton12;
    public final AppCompatTextView keyButton13;
    public final AppCompatTextView keyButton14;
    public final AppCompatTextView keyButton15;
    public final SquareFrameHeightView keyButton16;
    public final AppCompatTextView keyButton17;
    public final AppCompatTextView keyButton18;
    public final AppCompatTextView confirmButton;
    public final AppCompatTextView keyButton19;
    public final AppCompatTextView keyButton20;
    public final AppCompatTextView keyButton21;
    public final AppCompatTextView keyButton22;
    public final AppCompatTextView keyButton23;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView keyButton24;
    public final AppCompatTextView keyButton25;
    public final AppCompatTextView dataSourceView;
    public final AppCompatTextView keyButton26;
    /**
     * This is null until setHelper is called; the abstract setter leaves storing the helper and
     * rebinding to the subclass.
     */
    public TradeKeypadHelper helper;

    /**
     * The constructor is positional: each view argument lands in the field of the same name. A
     * subclass must pass the views in exactly this order, because swapping two text views would
     * still compile and give a key the wrong view.
     */
    protected ActionBinding(Object bindingComponent, View root, AppCompatImageView keyButton1, FrameLayout keyButton2, AppCompatTextView keyButton3, AppCompatTextView amountPanel, AppCompatTextView keyButton4, AppCompatTextView keyButton5, AppCompatTextView keyButton6, AppCompatTextView keyButton7, LinearLayout pendingIndicator, AppCompatTextView keyButton8, AppCompatTextView keyButton9, SquareFrameHeightView keyButton10, AppCompatTextView keyButton11, AppCompatTextView keyButton12, AppCompatTextView keyButton13, AppCompatTextView keyButton14, AppCompatTextView keyButton15, SquareFrameHeightView keyButton16, AppCompatTextView keyButton17, AppCompatTextView keyButton18, AppCompatTextView confirmButton, AppCompatTextView keyButton19, AppCompatTextView keyButton20, AppCompatTextView keyButton21, AppCompatTextView keyButton22, AppCompatTextView keyButton23, AppCompatTextView cancelButton, AppCompatTextView keyButton24, AppCompatTextView keyButton25, AppCompatTextView dataSourceView, AppCompatTextView keyButton26) {
        super(4, root, bindingComponent);
        // Java rejects a final field left unset, so every field is assigned here; adding a view
        // means adding both a parameter and an assignment.
        this.keyButton1 = keyButton1;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.amountPanel = amountPanel;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.keyButton7 = keyButton7;
        this.pendingIndicator = pendingIndicator;
        this.keyButton8 = keyButton8;
        this.keyButton9 = keyButton9;
        this.keyButton10 = keyButton10;
        this.keyButton11 = keyButton11;
        this.keyButton12 = keyButton12;
        this.keyButton13 = keyButton13;
        this.keyButton14 = keyButton14;
        this.keyButton15 = keyButton15;
        this.keyButton16 = keyButton16;
        this.keyButton17 = keyButton17;
        this.keyButton18 = keyButton18;
        this.confirmButton = confirmButton;
        this.keyButton19 = keyButton19;
        this.keyButton20 = keyButton20;
        this.keyButton21 = keyButton21;
        this.keyButton22 = keyButton22;
        this.keyButton23 = keyButton23;
        this.cancelButton = cancelButton;
        this.keyButton24 = keyButton24;
        this.keyButton25 = keyButton25;
        this.dataSourceView = dataSourceView;
        this.keyButton26 = keyButton26;
    }

    public abstract void setHelper(TradeKeypadHelper helper);
}
