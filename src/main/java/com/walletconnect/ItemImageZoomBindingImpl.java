/*
 * Keeps a picture in step with its ImageActionViewModel. setViewModel stores the model and marks
 * bit 0x4, and invalidateAll sets 0x8. Each pass registers observers on the model's loading flag
 * and image URL, so their later changes arrive in onFieldChange as bits 0x1 and 0x2.
 * executeBindings then runs only the parts whose mask meets the bits, so a loading change does not
 * reload the image.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.callaria.app.R;
import com.callaria.app.ui.ext.ImageActionViewModel;
import com.callaria.app.ui.view.LoadingBar;

/** Binding of item_image_zoom: loads the view model's picture; the tap goes to the view model. */
public final class ItemImageZoomBindingImpl extends ItemImageZoomBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemImageZoomBindingImpl(View root) {
        // Three tagged views: the root, the image view and the loading bar.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private ItemImageZoomBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (LoadingBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setViewModel((ImageActionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ImageActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the loading flag registered in executeBindings; slot 1 is the image URL
        // LiveData.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (localFieldId == 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageActionViewModel viewModel = this.viewModel;
        // 0xd is 0x1|0x4|0x8. Example: the loading flag flips, so the bits are 0x1; 0x1 & 0xd is
        // nonzero and the bar updates, while 0x1 & 0xe and 0x1 & 0xc are zero, which leaves the
        // image and the click listener alone.
        if ((flags & 0xdL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.getLoading() : null;
            // Registering again on every pass moves the observer to the current model's flag; with
            // a null model the slot observes nothing and the bar is hidden.
            updateRegistration(0, loading);
            loadingBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0xeL) != 0) {
            LiveData<String> url = viewModel != null ? viewModel.getImageUrl() : null;
            updateLiveDataRegistration(1, url);
            // The URL's current value goes to loadImage, or null when the model or its value is
            // absent.
            ViewExtensionsKt.loadImage(imageView, url != null ? url.getValue() : null);
        }
        if ((flags & 0xcL) != 0) {
            // A null model passes null here, which leaves the picture without a click listener.
            imageView.setOnClickListener(viewModel);
        }
    }
}
