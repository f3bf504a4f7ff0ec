/*
 * Holds the view references and variables shared by bindings of the my-info layout: twelve row
 * layouts, a frame container, seven text views, an icon image and a loading bar. The constructor
 * stores each view exactly as it is given. Subclasses read these fields when they apply data.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.main.myInfo.MyInfoFragment;
import com.callaria.app.ui.main.myInfo.MyInfoViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class MyInfoBindingBase extends ViewDataBinding {

    /**
     * viewModel and fragment are not final, unlike the view references, so they can be assigned
     * after construction; both stay null until they are.
     */
    public MyInfoViewModel viewModel;

    public MyInfoFragment fragment;

    public final LinearLayout layoutItemOne;

    public final LinearLayout layoutItemTwo;

    public final FrameLayout frameContainer;

    public final LinearLayout layoutItemThree;

    public final LinearLayout layoutItemFour;

    public final AppCompatTextView textItemOne;

    public final LinearLayout layoutItemFive;

    public final AppCompatImageView imageIcon;

    public final AppCompatTextView textItemTwo;

    public final LinearLayout layoutItemSix;

    public final AppCompatTextView textItemThree;

    public final AppCompatTextView textItemFour;

    public final AppCompatTextView textItemFive;

    public final LinearLayout layoutItemSeven;

    public final LinearLayout layoutItemEight;

    public final LoadingBar loadingBar;

    public final LinearLayout layoutItemNine;

    public final AppCompatTextView textItemSix;

    public final AppCompatTextView textItemSeven;

    public final LinearLayout layoutItemTen;

    public final LinearLayout layoutItemEleven;

    public final LinearLayout layoutItemTwelve;

    /**
     * Arguments are assigned to fields purely by position, so any caller must pass the views in
     * this exact order or two views of the same type get swapped silently.
     */
    public MyInfoBindingBase(Object bindingComponent, View view, LinearLayout layoutItemOne, LinearLayout layoutItemTwo,
            FrameLayout frameContainer, LinearLayout layoutItemThree, LinearLayout layoutItemFour,
            AppCompatTextView textItemOne, LinearLayout layoutItemFive, AppCompatImageView imageIcon,
            AppCompatTextView textItemTwo, LinearLayout layoutItemSix, AppCompatTextView textItemThree,
            AppCompatTextView textItemFour, AppCompatTextView textItemFive, LinearLayout layoutItemSeven,
            LinearLayout layoutItemEight, LoadingBar loadingBar, LinearLayout layoutItemNine,
            AppCompatTextView textItemSix, AppCompatTextView textItemSeven, LinearLayout layoutItemTen,
            LinearLayout layoutItemEleven, LinearLayout layoutItemTwelve) {
        // 9 is the count of observable local fields that the base binding tracks for change
        // callbacks.
        super(9, view, bindingComponent);
        this.layoutItemOne = layoutItemOne;
        this.layoutItemTwo = layoutItemTwo;
        this.frameContainer = frameContainer;
        this.layoutItemThree = layoutItemThree;
        this.layoutItemFour = layoutItemFour;
        this.textItemOne = textItemOne;
        this.layoutItemFive = layoutItemFive;
        this.imageIcon = imageIcon;
        this.textItemTwo = textItemTwo;
        this.layoutItemSix = layoutItemSix;
        this.textItemThree = textItemThree;
        this.textItemFour = textItemFour;
        this.textItemFive = textItemFive;
        this.layoutItemSeven = layoutItemSeven;
        this.layoutItemEight = layoutItemEight;
        this.loadingBar = loadingBar;
        this.layoutItemNine = layoutItemNine;
        this.textItemSix = textItemSix;
        this.textItemSeven = textItemSeven;
        this.layoutItemTen = layoutItemTen;
        this.layoutItemEleven = layoutItemEleven;
        this.layoutItemTwelve = layoutItemTwelve;
    }

}
