/*
 * Holds the views of the question-add layout as final fields, plus two variables, the screen and
 * its view model, that a subclass fills in and binds. The constructor only stores what it is
 * given, so any reading of the fields or binding of the variables happens in the implementing
 * class.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.ext.QuestionAddActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_question_add (implemented by QuestionAddBinding).
 */
public abstract class BaseQuestionBinding extends ViewDataBinding {
    public final AppCompatTextView optionalButton;
    public final AppCompatTextView submitButton;
    public final FrameLayout rootLayout;
    public final AppCompatEditText titleInput;
    public final AppCompatTextView countText;
    public final CellTitleBinding cellTitle;
    public final AppCompatTextView hintText;
    public final LinearLayout optionalLayout;
    public final LoadingBar loadingBar;
    public final AppCompatTextView labelText;
    public final AppCompatTextView selectorText;
    public final AppCompatCheckBox typeCheckBox;
    public final LinearLayout contentLayout;
    public final AppCompatEditText contentEdit;
    public final AppCompatTextView titleLabel;
    /**
     * These are plain public fields with no setter here, so they stay null until the implementing
     * binding assigns them.
     */
    public QuestionAddActivity activity;
    public QuestionViewModel viewModel;

    /**
     * Arguments are stored by position, and most share a type (seven are AppCompatTextView, two
     * are AppCompatEditText), so swapping two of them would still compile but wire the wrong view
     * to a field.
     */
    public BaseQuestionBinding(Object bindingComponent, View root, AppCompatTextView optionalButton, AppCompatTextView submitButton, FrameLayout rootLayout, AppCompatEditText titleInput, AppCompatTextView countText, CellTitleBinding cellTitle, AppCompatTextView hintText, LinearLayout optionalLayout, LoadingBar loadingBar, AppCompatTextView labelText, AppCompatTextView selectorText, AppCompatCheckBox typeCheckBox, LinearLayout contentLayout, AppCompatEditText contentEdit, AppCompatTextView titleLabel) {
        // The 10 sizes the table of observed fields, so the subclass may register observables only
        // under local field ids 0 to 9.
        super(10, root, bindingComponent);
        this.optionalButton = optionalButton;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.titleInput = titleInput;
        this.countText = countText;
        this.cellTitle = cellTitle;
        this.hintText = hintText;
        this.optionalLayout = optionalLayout;
        this.loadingBar = loadingBar;
        this.labelText = labelText;
        this.selectorText = selectorText;
        this.typeCheckBox = typeCheckBox;
        this.contentLayout = contentLayout;
        this.contentEdit = contentEdit;
        this.titleLabel = titleLabel;
    }
}
