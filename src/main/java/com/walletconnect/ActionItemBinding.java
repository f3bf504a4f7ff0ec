/*
 * Declares the question row's binding: a title view fixed at construction, plus a data variable
 * that the subclass's setData fills.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.MyQuestion;

/** Binding of item_question: one of my questions to customer service. */
public abstract class ActionItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public MyQuestion data;

    protected ActionItemBinding(Object bindingComponent, View root, AppCompatTextView titleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
    }

    public abstract void setData(MyQuestion data);

    /**
     * Inflates item_question through DataBindingUtil, which returns that layout's binding; with
     * attachToParent false, the caller adds the row to parent.
     */
    public static ActionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_question, parent, attachToParent);
    }
}
