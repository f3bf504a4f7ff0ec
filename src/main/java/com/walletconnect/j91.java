package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.callaria.app.ui.main.investment.WaitingDwFragment;
import com.callaria.app.ui.main.investment.WaitingDwViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/** Binding of fragment_waiting_dw: deposits waiting for verification (x filter, y empty text, z loading bar, A pull to refresh, B list). */
public abstract class j91 extends ViewDataBinding {
    public final LinearLayout u;
    public final LinearLayout v;
    public final AppCompatTextView w;
    public final AppCompatTextView x;
    public final AppCompatTextView y;
    public final LoadingBar z;
    public final SwipeRefreshLayout A;
    public final PageRecyclerView B;
    public WaitingDwFragment fragment;
    public WaitingDwViewModel viewModel;

    protected j91(Object bindingComponent, View root, LinearLayout u, LinearLayout v, AppCompatTextView w, AppCompatTextView x, AppCompatTextView y, LoadingBar z, SwipeRefreshLayout A, PageRecyclerView B) {
        super(2, root, bindingComponent);
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }
}
