/*
 * Data binding for a row with two text views that show a Conclusion. A generated subclass
 * implements setConclusion. inflate builds the binding through DataBindingUtil from the
 * item_daily_conclusion layout.
 */
package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.data.model.Conclusion;

public abstract class ConclusionBinding extends ViewDataBinding2 {
    public static final int NO_DIRTY_FLAGS = 0;
    public Conclusion conclusion;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * The generated subclass supplies both views, and they stay fixed for the binding's lifetime.
     */
    public ConclusionBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(1, view, obj);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    public abstract void setConclusion(Conclusion conclusion);

    /** Inflates item_daily_conclusion (a daily conclusion row). */
    public static ConclusionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is returned as this type, so the layout must be bound to
        // ConclusionBinding or the call fails with a cast error.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.callaria.app.R.layout.item_daily_conclusion, parent, attachToParent);
    }
}
