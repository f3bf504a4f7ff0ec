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

/** Binding of fragment_waiting_dw: deposits waiting for verification (u filter name, v filter bar, w period, x filter button, y empty text, z list, A pull to refresh, B status, C loading bar). */
public abstract class FragmentWaitingDwBinding extends ViewDataBinding {
    public final AppCompatTextView u;
    public final LinearLayout v;
    public final AppCompatTextView w;
    public final AppCompatTextView x;
    public final AppCompatTextView y;
    public final PageRecyclerView z;
    public final SwipeRefreshLayout A;
    public final AppCompatTextView B;
    public final LoadingBar C;
    public WaitingDwFragment fragment;
    public WaitingDwViewModel viewModel;

    protected FragmentWaitingDwBinding(Object bindingComponent, View root, AppCompatTextView u, LinearLayout v, AppCompatTextView w, AppCompatTextView x, AppCompatTextView y, PageRecyclerView z, SwipeRefreshLayout A, AppCompatTextView B, LoadingBar C) {
        super(2, root, bindingComponent);
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
