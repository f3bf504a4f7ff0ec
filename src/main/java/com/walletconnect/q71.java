package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import com.callaria.app.ui.order.BookViewModel;
import com.callaria.app.ui.view.LoadingBar;

/** BookBinding under the short name its callers use, with its views also under their letters (constructor order). */
public abstract class q71 extends BookBinding {
    public final LinearLayout u;
    public final LinearLayout v;
    public final LoadingBar w;
    public final LinearLayout x;
    public final LinearLayout y;
    public final NestedScrollView z;

    protected q71(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LoadingBar loadingBar, LinearLayout linearLayout3, LinearLayout linearLayout4, NestedScrollView nestedScrollView) {
        super(obj, view, linearLayout, linearLayout2, loadingBar, linearLayout3, linearLayout4, nestedScrollView);
        this.u = this.container1;
        this.v = this.container2;
        this.w = this.loadingBar;
        this.x = this.container3;
        this.y = this.container4;
        this.z = this.scrollView;
    }
}
