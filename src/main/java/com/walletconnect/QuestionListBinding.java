/*
 * Abstract data binding for the question list screen: it holds the layout's views and two bound
 * variables, and adds three helpers that let the implementing class watch an observable, an
 * observable list or a LiveData under a local field id.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.ext.QuestionListActivity;
import com.callaria.app.ui.ext.QuestionListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_question_list (implemented by CellTitleBinding2; its variable 2 field is named viewModel, variable 3 questionViewModel).
 */
public abstract class QuestionListBinding extends ViewDataBinding {
    public final AppCompatTextView clickView;
    public final CellTitleBinding binding;
    public final LoadingBar loadingBar;
    public final PageRecyclerView pageList;
    /**
     * Named viewModel but typed as the screen's activity; the question view model itself is in
     * questionViewModel.
     */
    public QuestionListActivity viewModel;
    public QuestionListViewModel questionViewModel;

    public QuestionListBinding(Object bindingComponent, View root, AppCompatTextView clickView, CellTitleBinding binding, LoadingBar loadingBar, PageRecyclerView pageList) {
        super(4, root, bindingComponent);
        this.clickView = clickView;
        this.binding = binding;
        this.loadingBar = loadingBar;
        this.pageList = pageList;
    }

    /** Watches the loading flag (local field id). */
    protected boolean bindLoading(int localFieldId, androidx.databinding.Observable observable) {
        // Returns true when a different object is now watched under this id than before.
        return updateRegistration(localFieldId, observable);
    }

    /** Watches the question list. */
    protected boolean bindItems(int localFieldId, androidx.databinding.ObservableList<?> list) {
        return updateRegistration(localFieldId, list);
    }

    /** Watches the view model's result flag. */
    protected boolean bindLiveData(int localFieldId, androidx.lifecycle.LiveData<?> liveData) {
        // Changes from the LiveData reach the binding only once the binding has a lifecycle owner.
        return updateLiveDataRegistration(localFieldId, liveData);
    }
}
