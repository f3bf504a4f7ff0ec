/*
 * Abstract data-binding base that holds a cell title binding, a loading bar and four general views
 * named by position, plus handler and listener fields that callers assign later. Its three
 * constructors differ only in which concrete views fill first through fourth and in the int passed
 * to ViewDataBinding.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.base.BaseActivity;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseBindingHolder extends ViewDataBinding {
    public final CellTitleBinding button;
    public final LoadingBar loadingBar;
    public BaseActivity handler;
    public BaseViewModel listener;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public BaseBindingHolder(View view, AppCompatEditText editText, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, CellTitleBinding cellTitle, LoadingBar loadingBar, Object bindingComponent) {
        // Slot order here: first is firstText, second is the edit text, and third and fourth are
        // the other two text views; the int passed up is 4.
        super(4, view, bindingComponent);
        this.first = firstText;
        this.button = cellTitle;
        this.second = editText;
        this.third = secondText;
        this.fourth = thirdText;
        this.loadingBar = loadingBar;
    }

    public BaseBindingHolder(View view, AppCompatTextView firstText, AppCompatTextView secondText, CellTitleBinding cellTitle, LoadingBar loadingBar, TextInputEditText inputEditText, TextInputLayout inputLayout, Object bindingComponent) {
        // Here second is a text view, while third and fourth take the TextInputEditText and its
        // TextInputLayout; the int passed up is 6.
        super(6, view, bindingComponent);
        this.first = firstText;
        this.button = cellTitle;
        this.loadingBar = loadingBar;
        this.second = secondText;
        this.third = inputEditText;
        this.fourth = inputLayout;
    }

    public BaseBindingHolder(Object bindingComponent, View view, int fieldCount, View firstView, View secondView, CellTitleBinding cellTitle, LoadingBar loadingBar, View thirdView, View fourthView) {
        // The caller supplies both the int and every view, so a subclass chooses the count and the
        // slot mapping itself.
        super(fieldCount, view, bindingComponent);
        this.first = firstView;
        this.second = secondView;
        this.button = cellTitle;
        this.loadingBar = loadingBar;
        this.third = thirdView;
        this.fourth = fourthView;
    }
}
