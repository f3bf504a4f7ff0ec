/*
 * Binds an ImageActionViewModel to a layout with an empty placeholder, icons and a loading bar.
 * Pending work is kept as bits in mDirtyFlags: 1 for the loading flag, 2 for the image URL, 4 for
 * the view model and 8 for a full rebind. setViewModel, requestRebind and the observer callbacks
 * routed through onFieldChange set these bits. executeBindings takes and clears them under the
 * lock, then updates only the views whose inputs changed, with the view model serving as the click
 * listener.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;

import com.callaria.app.R;
import com.callaria.app.ui.ext.ImageActionViewModel;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.SquareFrameView;

public final class LoadingItemBinding extends ButtonBinding {
    // views
    public final AppCompatImageView iconView;
    public View.OnClickListener listener;
    /**
     * Starts all-ones, but the constructor's requestRebind replaces it with 8, so the first pass
     * rebinds everything.
     */
    public long mDirtyFlags = -1L;

    public LoadingItemBinding(View view) {
        // mapBindings gathers the layout's six views into an array indexed as the casts below
        // assume.
        this(view, ViewDataBinding2.mapBindings(view, 6, null, null));
    }

    private LoadingItemBinding(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[2],
                (AppCompatImageView) bindings[5],
                (SquareFrameView) bindings[0],
                (LoadingBar) bindings[1],
                (AppCompatImageView) bindings[4]);
        this.emptyLayout.setTag(null);
        this.actionIconView.setTag(null);
        this.squareFrameView.setTag(null);
        this.iconView = ((AppCompatImageView) bindings[3]);
        this.iconView.setTag(null);
        this.loadingBar.setTag(null);
        this.secondaryIconView.setTag(null);
        // Lets the binding be found later from its root view; requestRebind then queues the first
        // full pass.
        view.setTag(R.id.dataBinding, this);
        this.requestRebind();
    }

    /**
     * Marks the loading flag dirty (bit 1) only for field dirty id 0; any other id reports no
     * change, so no rebind follows.
     */
    public final boolean setDirtyFlag(int variableDirtyId) {
        boolean updated = true;
        if (variableDirtyId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public final boolean onFieldChange(int fieldId, int fieldDirtyId, Object ob) {
        // Local field ids match the registrations in executeBindings: 0 is the loading
        // ObservableBoolean and 1 is the image URL LiveData.
        switch (fieldId) {
            case 0: {
                ObservableBoolean loading = (ObservableBoolean) ob;
                return this.setDirtyFlag(fieldDirtyId);
            }
            case 1: {
                return this.onChangeViewModelImageUrl((androidx.lifecycle.LiveData<?>) ob, fieldDirtyId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelImageUrl(androidx.lifecycle.LiveData<?> varObs, int fieldId) {
        boolean updated = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            updated = false;
        }

        return updated;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0x0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        ImageActionViewModel object = this.viewModel;
        String urlArgSrc = null;
        boolean urlLargeLength = false;
        int urlLength = 0;
        boolean urlTextEmpty = false;
        boolean Loading = false;
        View.OnClickListener v2evaluated = null;

        // Each mask picks the bits its group depends on: 0xD is loading, model or full rebind; 0xC
        // is model or full rebind; 0xE is URL, model or full rebind. For example, a URL change
        // alone sets 2, so only the 0xE blocks run and the loading bar is left as it is.
        if ((dirtyFlags & 0xF) != 0L) {
            if ((dirtyFlags & 0xD) != 0L) {
                ObservableBoolean viewModelLoading = object != null ? object.getLoading() : null;
                // Ties the model's flag to local field 0, the id onFieldChange treats as loading;
                // a null model leaves loading false.
                updateRegistration(0, viewModelLoading);
                Loading = viewModelLoading != null ? viewModelLoading.get() : false;
            }
            if ((dirtyFlags & 0xC) != 0L) {
                if (object != null) {
                    // The listener is the viewModel itself, and it is updated whenever the
                    // viewModel changes.
                    if (this.listener != object) {
                        this.listener = object; // as ClickRouter kind 9: the view model handles the taps
                    }
                    v2evaluated = this.listener;
                }
            }
            if ((dirtyFlags & 0xE) != 0L) {
                androidx.lifecycle.LiveData<String> viewModelImageUrl = object != null ? object.getImageUrl() : null;
                updateLiveDataRegistration(1, viewModelImageUrl);
                urlArgSrc = viewModelImageUrl != null ? (String) viewModelImageUrl.getValue() : null;
                // A null URL counts as length 0, so null and "" both show the empty layout and
                // hide the icons, while any non-empty URL does the reverse.
                urlLength = (urlArgSrc != null ? urlArgSrc.length() : 0);
                urlLargeLength = urlLength > 0;
                urlTextEmpty = urlLength == 0;
            }
        }
        if ((dirtyFlags & 0xC) != 0L) {
            // v2evaluated stays null when the model is null, which clears the three listeners.
            this.emptyLayout.setOnClickListener(v2evaluated);
            this.actionIconView.setOnClickListener(v2evaluated);
            this.secondaryIconView.setOnClickListener(v2evaluated);
        }
        if ((dirtyFlags & 0xE) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.emptyLayout, urlTextEmpty);
            ViewExtensionsKt.setVisibleOrGone(this.actionIconView, urlLargeLength);
            ViewExtensionsKt.loadImage(this.iconView, urlArgSrc);
            ViewExtensionsKt.setVisibleOrGone(this.iconView, urlLargeLength);
            ViewExtensionsKt.setVisibleOrGone(this.secondaryIconView, urlLargeLength);
        }
        if ((dirtyFlags & 0xD) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.loadingBar, Loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits; bit 8 alone still passes every mask
            // in executeBindings.
            this.mDirtyFlags = 0x8L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean setVariableValue(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 3 is the view model, the same id notifyPropertyChanged uses in
            // setViewModel; other ids return false.
            case 3: {
                this.setViewModel((ImageActionViewModel) value);
                break;
            }
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(ImageActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 reruns the listener, loading and URL blocks, since all three read from the
            // model.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        scheduleRebind();
    }

}
