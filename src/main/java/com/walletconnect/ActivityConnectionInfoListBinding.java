/*
 * Declares the view handles of the connection-info list layout and the screen and base view-model
 * variables that a concrete subclass binds. The handles are the included title binding, a paged
 * list, a complete button and a loading bar.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.main.myInfo.ConnectionInfoActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_connection_info_list (implemented by ActivityConnectionInfoListBindingImpl).
 */
public abstract class ActivityConnectionInfoListBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final PageRecyclerView recyclerView;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public ConnectionInfoActivity activity;
    /**
     * Typed as the base view model, so any BaseViewModel subclass can be bound.
     */
    public BaseViewModel viewModel;

    public ActivityConnectionInfoListBinding(Object bindingComponent, View root, CellTitleBinding titleCell, PageRecyclerView recyclerView, AppCompatTextView completeButton, LoadingBar loadingBar) {
        // Reserves two observable slots for the inputs the subclass watches.
        super(2, root, bindingComponent);
        this.titleCell = titleCell;
        this.recyclerView = recyclerView;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
    }
}
