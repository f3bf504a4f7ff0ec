/*
 * Binds the rebase list fragment layout to a ReBaseListFragment and a RebaseListViewModel:
 * variable setters and observed-field callbacks set bits in dirtyFlags, and executeBindings
 * refreshes only the views whose masks intersect a snapshot of those bits. The view model's
 * loading, count, coin, items and loaded values drive the loading bar, count text, title, recycler
 * view and empty message. The fragment supplies the context for a new RecordAdapter and becomes
 * the target of the swipe-refresh callback. During a pass, bits 256 to 2048 are added to the local
 * snapshot only, recording whether the list is empty and whether the coin has a name.
 */
package com.walletconnect;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.base.BaseFragment;
import com.callaria.app.base.FObservableArrayList;
import com.callaria.app.data.model.Coin;
import com.callaria.app.ui.main.investment.ReBaseListFragment;
import com.callaria.app.ui.main.investment.RebaseListViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

public final class RebaseListBinding extends ListFragmentBinding {
    /**
     * Refresh listener, created lazily when a fragment is bound and retargeted to the current
     * fragment on each such pass.
     */
    public DispatchingCallback callback;
    // Bit flags marking which bound values changed since the last rebind.
    public long dirtyFlags = -1;
    /**
     * Mapped index 1; shows the coin title formatted from R.string.rebase_list.
     */
    public final AppCompatTextView titleText;
    /**
     * Mapped index 2; shows the item count formatted from R.string.rebase_list_count.
     */
    public final AppCompatTextView countText;
    /**
     * Mapped index 3; shown only when the list is empty and loaded is true.
     */
    public final AppCompatTextView emptyText;

    public RebaseListBinding(View view) {
        // No include table is passed: all seven views are mapped directly, with index 0 being the
        // root LinearLayout.
        this(view, ViewDataBinding2.mapBindings(view, 7, null, null));
    }

    private RebaseListBinding(View view, Object[] objArr) {
        // Indices 4, 5 and 6 hold the swipe layout, recycler view and loading bar that the
        // superclass keeps.
        super(null, view, (LoadingBar) objArr[6], (PageRecyclerView) objArr[5], (SwipeRefreshLayout) objArr[4]);

        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag(null);

        this.titleText = (AppCompatTextView) objArr[1];
        this.titleText.setTag(null);

        this.countText = (AppCompatTextView) objArr[2];
        this.countText.setTag(null);

        this.emptyText = (AppCompatTextView) objArr[3];
        this.emptyText.setTag(null);

        this.loadingBar.setTag(null);

        this.recyclerView.setTag(null);

        this.refreshLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets bit 128, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 2 is the fragment (bit 32) and id 3 the view model (bit 64); other ids are not
        // handled.
        if (2 == i) {
            this.fragment = (ReBaseListFragment) obj;

            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            markDirty(2);

            requestRebind();
            return true;
        }
        if (3 != i) {
            return false;
        }
        setViewModel((RebaseListViewModel) obj);
        return true;
    }

    /**
     * Count LiveData changed (registration 2); bit 4 re-formats the count text through mask 196.
     */
    public final boolean onChangePage(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Coin LiveData changed (registration 3); bit 8 rebuilds the title through mask 200.
     */
    public final boolean onChangeCoinName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Loaded LiveData changed (registration 1); bit 2 re-evaluates the empty message through mask
     * 210.
     */
    public final boolean onChangeEmptyFlag(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Loading field changed (registration 0); bit 1 updates the loading bar through mask 193.
     */
    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final void setViewModel(RebaseListViewModel rebaseListViewModel) {
        // The view model is kept in the listAdapter field; bit 64 is part of every view-model mask
        // (192, 193, 196, 200, 208, 210, 223).
        this.listAdapter = rebaseListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        markDirty(3);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits: 1 loading, 2 loaded, 4 count, 8 coin, 16 items, 32 fragment, 64 view model, 128
        // full invalidation; 256/512 mark a non-empty/empty list and 1024/2048 a named/unnamed
        // coin, and those four bits go into the local copy only.
        BaseFragment fragment = this.fragment;
        RebaseListViewModel rebaseListViewModel = this.listAdapter;
        RecordAdapter recordAdapter;
        DispatchingCallback refreshCallback;
        // Mask 160 means fragment or full refresh; a new RecordAdapter is built on each such pass,
        // and the adapter and listener stay null without a fragment.
        if ((j & 160) != 0 && fragment != null) {

            recordAdapter = new RecordAdapter(fragment.requireContext(), 4);

            refreshCallback = this.callback;
            if (refreshCallback == null) {
                refreshCallback = new DispatchingCallback(11);
                this.callback = refreshCallback;
            }
            refreshCallback.target = fragment;
        } else {
            recordAdapter = null;
            refreshCallback = null;
        }
        boolean loading;
        String string;
        String name;
        boolean isEmpty;
        FObservableArrayList fObservableArrayList;
        boolean listEmpty;
        boolean z;
        // Mask 223 unions every view-model-derived bit; each later view-model mask is a subset of
        // it, so the else branch's defaults are never written to a view.
        if ((223 & j) != 0) {
            if ((j & 193) != 0) {
                ObservableBoolean loadingField = (rebaseListViewModel != null) ? rebaseListViewModel.getLoading() : null;
                updateBooleanRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((j & 196) != 0) {
                MutableLiveData countValue = (rebaseListViewModel != null) ? rebaseListViewModel.count : null;
                updateStringRegistration(2, countValue);
                Integer count = countValue != null ? (Integer) countValue.getValue() : null;
                // The count may be null when there is no view model or value; it is still passed
                // as the format argument.
                string = countText.getResources().getString(R.string.rebase_list_count, count);
            } else {
                string = null;
            }
            long coinFlags = j & 200;
            if (coinFlags != 0) {
                MutableLiveData coinValue = (rebaseListViewModel != null) ? rebaseListViewModel.coin : null;
                updateStringRegistration(3, coinValue);
                Coin coin;
                if (coinValue != null) {
                    coin = (Coin) coinValue.getValue();
                } else {
                    coin = null;
                }
                name = coin != null ? coin.getName() : null;
                // A missing coin or a coin without a name counts as empty and gets a placeholder
                // in the title.
                isEmpty = name == null;

                if (coinFlags != 0) {
                    // Records which branch was taken in the local snapshot only; dirtyFlags itself
                    // is not changed.
                    j = isEmpty ? j | 2048 : j | 1024;
                }
            } else {
                name = null;
                isEmpty = false;
            }
            long listFlags = j & 210;
            if (listFlags != 0) {
                fObservableArrayList = (rebaseListViewModel != null) ? rebaseListViewModel.items : null;
                updateListRegistration(4, fObservableArrayList);
                int size;
                if (fObservableArrayList != null) {
                    size = fObservableArrayList.size();
                } else {
                    size = 0;
                }
                // Example: with 0 items bit 512 is added, so loaded is read below; with 3 items
                // bit 256 is added instead and loaded stays false.
                listEmpty = size == 0;
                if (listFlags != 0) {
                    j = listEmpty ? j | 512 : j | 256;
                }
                // The recycler is shown only when the list has items and an item-related bit (mask
                // 208) is set.
                z = (j & 208) != 0 && size > 0;
            } else {
                z = false;
                fObservableArrayList = null;
                listEmpty = false;
            }
        } else {
            loading = false;
            name = null;
            string = null;
            z = false;
            fObservableArrayList = null;
            isEmpty = false;
            listEmpty = false;
        }
        boolean loaded;
        // loaded is read and registered only when the list was found empty in this pass.
        if ((j & 512) != 0) {
            MutableLiveData loadedValue = (rebaseListViewModel != null) ? rebaseListViewModel.loaded : null;
            updateStringRegistration(1, loadedValue);
            loaded = ViewDataBinding2.safeUnbox(loadedValue != null ? (Boolean) loadedValue.getValue() : null);
        } else {
            loaded = false;
        }
        long titleFlags = j & 200;
        boolean emptyVisible = false;
        String title;
        if (titleFlags != 0) {
            // A missing name is replaced by two spaces before R.string.rebase_list is formatted.
            String titleName = isEmpty ? "  " : name;
            Resources resources = this.titleText.getResources();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = titleName;
            title = resources.getString(R.string.rebase_list, formatArgs);
        } else {
            title = null;
        }
        long emptyFlags = j & 210;
        // Example: loaded changes (j = 2) and the items are empty, so 512 is added; loaded is true
        // and the empty text becomes visible. If items exist, the text is hidden.
        if (emptyFlags != 0 && listEmpty) {
            emptyVisible = loaded;
        }
        if (titleFlags != 0) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((j & 196) != 0) {
            TextBindingAdapter.setText(countText, string);
        }
        if (emptyFlags != 0) {
            ViewExtensionsKt.setVisibleOrGone(emptyText, emptyVisible);
        }
        if ((j & 193) != 0) {
            ViewExtensionsKt.setVisibleOrGone(loadingBar, loading);
        }
        if ((j & 160) != 0) {
            // The adapter and refresh listener are rebound together; both are null when no
            // fragment is set.
            ViewExtensionsKt.bindAdapter(recyclerView, recordAdapter);
            refreshLayout.setOnRefreshListener(refreshCallback);
        }
        if ((j & 208) != 0) {
            ViewExtensionsKt.setVisibleOrGone(recyclerView, z);
            ViewExtensionsKt.setItems(recyclerView, fObservableArrayList);
        }
        if ((j & 192) != 0) {
            // Hands the view model itself to the recycler when the view model changes or on a full
            // refresh.
            ViewExtensionsKt.bindObservable(recyclerView, rebaseListViewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because it has no included binding.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone matches every mask in executeBindings, forcing a full rebind.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // The switch key is the registration id used in executeBindings: 0 loading, 1 loaded, 2
        // count, 3 coin, 4 items.
        switch (i) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                return onChangeLoading(i2);
            case 1:
                MutableLiveData loadedValue = (MutableLiveData) obj;
                return onChangeEmptyFlag(i2);
            case 2:
                MutableLiveData countValue = (MutableLiveData) obj;
                return onChangePage(i2);
            case 3:
                MutableLiveData coinValue = (MutableLiveData) obj;
                return onChangeCoinName(i2);
            case 4:
                ObservableArrayList<?> observableArrayList = (ObservableArrayList) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 16 re-reads the items, updating the recycler contents, the recycler's
                    // visibility and the empty text.
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }
}
