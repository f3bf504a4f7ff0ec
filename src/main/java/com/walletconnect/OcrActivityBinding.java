/*
 * Holds the views of an OCR certification screen for data binding, together with two binding
 * variables: the activity and its view model. The views arrive already resolved through the
 * constructor and are fixed once stored. The two variables are plain mutable fields. The screen
 * combines a camera area and sample image with several text inputs, icons, a loading bar and
 * action texts.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.OcrActivity;
import com.callaria.app.ui.certification.OcrViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.ibm.autoformatedittext.AutoFormatEditText;

public abstract class OcrActivityBinding extends ViewDataBinding {

    /**
     * These are binding variables rather than views. This class never assigns them, so they stay
     * null until set elsewhere.
     */
    public OcrActivity activity;
    public OcrViewModel viewModel;

    public final AppCompatImageView frontImage;

    public final FrameLayout cameraFrame;

    public final AppCompatTextView hintText;

    public final ImageButton closeButton;

    public final AppCompatImageView sampleImage;

    public final AppCompatTextView titleText;

    public final AppCompatEditText nameInput;

    public final AppCompatEditText numberInput;

    /**
     * The only input typed as AutoFormatEditText; the other text inputs are AppCompatEditText.
     */
    public final AutoFormatEditText dateInput;

    public final AppCompatTextView hintLabel;

    public final AppCompatEditText inputThree;

    public final AppCompatEditText inputFour;

    public final AppCompatEditText inputFive;

    public final LinearLayout infoLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final LoadingBar loading;

    public final AppCompatTextView submitText;

    public final AppCompatTextView skipText;

    public final AppCompatTextView footerText;

    /**
     * Each view is stored exactly as given and none is checked for null here, so a view missing
     * from the layout shows up only where its field is later used.
     */
    public OcrActivityBinding(Object bindingComponent, View root, AppCompatImageView frontImage, FrameLayout cameraFrame, AppCompatTextView hintText, ImageButton closeButton, AppCompatImageView sampleImage, AppCompatTextView titleText, AppCompatEditText nameInput, AppCompatEditText numberInput, AutoFormatEditText dateInput, AppCompatTextView hintLabel, AppCompatEditText inputThree, AppCompatEditText inputFour, AppCompatEditText inputFive, LinearLayout infoLayout, ImageView leftIcon, ImageView rightIcon, LoadingBar loading, AppCompatTextView submitText, AppCompatTextView skipText, AppCompatTextView footerText) {
        super(11, root, bindingComponent);
        this.frontImage = frontImage;
        this.cameraFrame = cameraFrame;
        this.hintText = hintText;
        this.closeButton = closeButton;
        this.sampleImage = sampleImage;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
        this.dateInput = dateInput;
        this.hintLabel = hintLabel;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.infoLayout = infoLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loading = loading;
        this.submitText = submitText;
        this.skipText = skipText;
        this.footerText = footerText;
    }
}
