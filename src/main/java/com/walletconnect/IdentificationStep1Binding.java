/*
 * Abstract binding base for a layout with title and subtitle texts, a nested title cell, two radio
 * groups and three radio buttons, two check boxes, further labels and a loading bar. The
 * constructor stores the view references a subclass passes in. The presenter and activity
 * variables are left for other code to assign.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.certification.IdentificationStep1Activity;
import com.callaria.app.ui.view.LoadingBar;

public abstract class IdentificationStep1Binding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final CellTitleBinding contentLayout;
    public final AppCompatRadioButton firstRadio;
    public final AppCompatTextView firstLabel;
    public final RadioGroup optionGroup;
    public final AppCompatRadioButton secondRadio;
    public final AppCompatCheckBox agreeCheckBox;
    public final LoadingBar loadingBar;
    public final AppCompatTextView noteText;
    public final AppCompatTextView hintText;
    public final AppCompatRadioButton thirdRadio;
    public final RadioGroup secondOptionGroup;
    public final AppCompatCheckBox secondCheckBox;
    /**
     * Unlike the view fields, these are mutable and start as null; nothing in this class assigns
     * them.
     */
    public IdentificationStep1ViewModel presenter;
    public IdentificationStep1Activity activity;

    /**
     * Each argument is stored as given with no null checks, and the final fields keep those
     * references for the binding's lifetime.
     */
    public IdentificationStep1Binding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, CellTitleBinding contentLayout, AppCompatRadioButton firstRadio, AppCompatTextView firstLabel, RadioGroup optionGroup, AppCompatRadioButton secondRadio, AppCompatCheckBox agreeCheckBox, LoadingBar loadingBar, AppCompatTextView noteText, AppCompatTextView hintText, AppCompatRadioButton thirdRadio, RadioGroup secondOptionGroup, AppCompatCheckBox secondCheckBox) {
        super(3, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.firstRadio = firstRadio;
        this.firstLabel = firstLabel;
        this.optionGroup = optionGroup;
        this.secondRadio = secondRadio;
        this.agreeCheckBox = agreeCheckBox;
        this.loadingBar = loadingBar;
        this.noteText = noteText;
        this.hintText = hintText;
        this.thirdRadio = thirdRadio;
        this.secondOptionGroup = secondOptionGroup;
        this.secondCheckBox = secondCheckBox;
    }
}
