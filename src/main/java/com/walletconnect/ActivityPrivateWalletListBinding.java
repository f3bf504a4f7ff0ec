/*
 * Declares the views and variables of the wallet list layout; ActivityPrivateWalletListBindingImpl
 * maps the views and fills the variables. It exposes the search field, the clear icon, add and
 * menu buttons, the paged list, the empty text, the loading bar and the nested title binding.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.data.model.AuthenticationAddress;
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity;
import com.callaria.app.ui.main.myInfo.PrivateWalletListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_private_wallet_list (implemented by ActivityPrivateWalletListBindingImpl).
 */
public abstract class ActivityPrivateWalletListBinding extends ViewDataBinding {
    /**
     * The nested title binding, to which the subclass forwards invalidation and the lifecycle
     * owner.
     */
    public final CellTitleBinding titleCell;
    public final AppCompatImageView clearIcon;
    public final AppCompatTextView addButton;
    public final PageRecyclerView recyclerView;
    public final AppCompatTextView emptyText;
    public final LoadingBar loadingBar;
    public final AppCompatTextView menuButton;
    public final AppCompatEditText searchInput;
    /**
     * Assigned by the subclass's setVariable under ids 1 to 3; they are null until then.
     */
    public AuthenticationAddress address;
    public PrivateWalletListActivity activity;
    public PrivateWalletListViewModel viewModel;

    public ActivityPrivateWalletListBinding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatImageView clearIcon, AppCompatTextView addButton, PageRecyclerView recyclerView, AppCompatTextView emptyText, LoadingBar loadingBar, AppCompatTextView menuButton, AppCompatEditText searchInput) {
        // Views are stored in the order the subclass's constructor passes them, after the
        // superclass constructor returns.
        super(3, root, bindingComponent);
        this.titleCell = titleCell;
        this.clearIcon = clearIcon;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.loadingBar = loadingBar;
        this.menuButton = menuButton;
        this.searchInput = searchInput;
    }
}
