/*
 * Data-binding holder for a web-view screen: it binds a DataModel as the swipe-to-refresh target
 * and a view model's loading flag and message to a title text, a SwipeRefreshLayout and a loading
 * bar. Setters and observable callbacks OR bits into dirtyFlags and call rebind; executeBindings
 * snapshots the bits and updates only the views whose inputs changed. The loading flag and message
 * are registered again under slots 0 and 1 on each pass, and onFieldChangeInternal maps those
 * slots back to dirty bits.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callaria.app.R;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.view.FWebView;
import com.callaria.app.ui.view.LoadingBar;

public final class WebViewBinding2 extends WebViewBinding {

    /**
     * Resolves the view with id webView_ into binding slot 4.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    public final SwipeRefreshLayout refreshLayout;

    public final AppCompatTextView titleView;

    /**
     * Cached refresh listener; only its target is replaced when the data model changes.
     */
    public RefreshListener refreshListener;

    /**
     * Dirty bits: 0x1 loading flag, 0x2 message, 0x4 data model, 0x8 state view model, 0x10 full
     * rebind.
     */
    public long dirtyFlags;

    static {
        sparseIds.put(R.id.webView_, 4);
    }

    public WebViewBinding2(View view) {
        // Five binding slots and no included layouts.
        this(view, ViewDataBinding.mapBindings(view, 5, null, sparseIds));
    }

    private WebViewBinding2(View view, Object[] bindings) {
        // Slot 3 is the loading bar and slot 4 the web view; slots 1 and 2 are held as fields of
        // this class.
        super(null, view, (LoadingBar) bindings[3], (FWebView) bindings[4]);
        // requestRebind at the end of the constructor overwrites this with 0x10.
        dirtyFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        // The setTag(null) calls clear the binding tags that mapBindings used to find the views.
        this.titleView.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.loadingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 stores the data model (bit 0x4), id 3 goes through setState (bit 0x8), and any
        // other id returns false.
        if (2 == variableId) {
            this.dataModel = (DataModel) value;
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            notifyPropertyChanged(2);
            rebind();
            return true;
        } else if (3 != variableId) {
            return false;
        } else {
            setState((ObservableFlagViewModel) value);
            return true;
        }
    }

    public final boolean onChange0(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    public final void setState(ObservableFlagViewModel state) {
        this.viewModel = state;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(3);
        rebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean loadingValue;
        RefreshListener refreshListener;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during execution set fresh bits for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DataModel dataModel2 = this.dataModel;
        BaseViewModel viewModel2 = this.viewModel;
        // 0x14 is the data-model bit plus full rebind; with a null data model the refresh listener
        // is removed from the layout.
        if ((dirty & 0x14) != 0 && dataModel2 != null) {
            refreshListener = this.refreshListener;
            if (refreshListener == null) {
                refreshListener = new RefreshListener(13);
                this.refreshListener = refreshListener;
            }
            refreshListener.target = dataModel2;
        } else {
            refreshListener = null;
        }
        String message = null;
        // 0x1b covers the full, state, message and loading bits; the inner masks 0x19 and 0x1a
        // select the loading flag and the message.
        if ((dirty & 0x1b) != 0) {
            loadingValue = false;
            if ((dirty & 0x19) != 0) {
                ObservableBoolean flag = viewModel2 != null ? viewModel2.getLoading() : null;
                updateRegistration(0, flag);
                loadingValue = flag != null ? flag.get() : false;
                boolean notLoading = !loadingValue;
                if ((dirty & 0x19) != 0) {
                    if (notLoading) {
                        dirty |= 0x40;
                    } else {
                        dirty |= 0x20;
                    }
                }
            }
            if ((dirty & 0x1a) != 0) {
                // A null view model or null field leaves message null, which clears the title
                // text.
                ObservableField<String> textObservable = viewModel2 != null ? viewModel2.getMessage() : null;
                updateRegistration(1, textObservable);
                if (textObservable != null) {
                    message = (String) textObservable.get();
                }
            }
        } else {
            loadingValue = false;
        }
        if ((dirty & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.titleView, message);
        }
        if ((dirty & 0x14) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        // Any loading or state change stops the swipe spinner and lets the loading bar show
        // progress instead; loading true shows the bar, false hides it.
        if ((dirty & 0x19) != 0) {
            this.refreshLayout.setRefreshing(false);
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, loadingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Sets only 0x10, which every mask in executeBindings includes, then asks for a
            // rebind.
            this.dirtyFlags = 0x10;
        }
        rebind();
    }

    @Override
    public final boolean onFieldChangeInternal(int localFieldId, int fieldId, Object obj) {
        // Slot 0 is the loading ObservableBoolean (bit 0x1) and slot 1 the message ObservableField
        // (bit 0x2, only for field id 0); any other slot is not a change.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            ObservableField field = (ObservableField) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean flag = (ObservableBoolean) obj;
        return onChange0(fieldId);
    }

}
