/*
 * Holds the views of one data-bound layout as final fields: four LinearLayout containers, a
 * LoadingBar and a NestedScrollView. It also has a BookViewModel field that stays null until
 * something assigns it, and it hands obj, view and 10 to BindingBase.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.callaria.app.ui.order.BookViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class BookBinding extends BindingBase {
    public final LinearLayout container1;
    public final LinearLayout container2;
    public final LinearLayout container3;
    public final LinearLayout container4;
    public final LoadingBar loadingBar;
    public final NestedScrollView scrollView;
    public BookViewModel viewModel;

    /**
     * Arguments come in layout order, not field order: the fifth is the LoadingBar, and the sixth
     * and seventh become container3 and container4.
     */
    public BookBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LoadingBar loadingBar, LinearLayout linearLayout3, LinearLayout linearLayout4, NestedScrollView nestedScrollView) {
        super(10, view, obj);
        this.container1 = linearLayout;
        this.container2 = linearLayout2;
        this.loadingBar = loadingBar;
        this.container3 = linearLayout3;
        this.container4 = linearLayout4;
        this.scrollView = nestedScrollView;
    }
}
