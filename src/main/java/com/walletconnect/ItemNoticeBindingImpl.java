/*
 * Fills a notice page from its Board. setBoard stores it and marks bit 0x1, and invalidateAll
 * marks 0x2. When either bit is set, executeBindings writes the title, then loads the thumbnail
 * with Glide or clears the picture, and shows the title only when there is no thumbnail.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.Glide;
import com.callaria.app.R;
import com.callaria.app.data.model.Board;

/** Binding of item_notice: the board's picture (or its title when it has none). */
public final class ItemNoticeBindingImpl extends ItemNoticeBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    public ItemNoticeBindingImpl(View root) {
        // Three tagged views: the root, the picture and the title.
        this(root, mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNoticeBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (variableId == 1) {
            setBoard((Board) variable);
            return true;
        }
        return false;
    }

    public void setBoard(Board board) {
        this.board = board;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Board b = this.board;
        // Both bits share one block, so any change redraws the title and the picture together.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleText, b != null ? b.getTitle() : null);
            String url = b != null ? b.getThumbnail() : null;
            // A null or empty thumbnail counts as none. Example: a board with a thumbnail URL gets
            // the picture and a GONE title, while one without keeps the title visible. Clearing
            // the Glide request and the drawable stops a reused page from showing the previous
            // board's picture, or from having a late load land on it.
            if (url != null && !url.isEmpty()) Glide.with(image).load(url).into(image);
            else { Glide.with(image).clear(image); image.setImageDrawable(null); }
            titleText.setVisibility(url == null || url.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
