/*
 * Shows a coin notice by binding the r50's two observable strings to a title view and an
 * HTML-rendered content view, and gives both buttons the r50 as their click listener. Bits 0x1 and
 * 0x2 track the title and content fields, 0x4 the dialog variable and 0x8 a full refresh.
 * executeBindings tests each view group against its own mask, so a single field change redraws
 * only its own view.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;

/** Binding of dialog_coin_notice: the dialog's title and content; the buttons go to the dialog. */
public final class DialogCoinNoticeBindingImpl extends DialogCoinNoticeBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;

    static {
        sViewsWithIds = null;
    }

    public DialogCoinNoticeBindingImpl(View root) {
        this(root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCoinNoticeBindingImpl(View root, Object[] bindings) {
        super(null, root);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView4 = (AppCompatTextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
        if (variableId == 2) {
            // Variable id 2 goes through setDialog, so both entry points mark the same bit; any
            // other id is refused.
            setDialog((r50) variable);
            return true;
        }
        return false;
    }

    public void setDialog(r50 dialog) {
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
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
        r50 d = this.dialog;
        // 0xd is title (0x1), dialog (0x4) and refresh (0x8). A content change sets only 0x2: 0x2
        // & 0xd is 0, so the title is skipped, while 0x2 & 0xe is 2, so the content is redrawn.
        if ((flags & 0xdL) != 0) {
            ObservableField<String> title = d != null ? d.b : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(mboundView1, title != null ? title.get() : null);
        }
        if ((flags & 0xeL) != 0) {
            ObservableField<String> content = d != null ? d.c : null;
            updateRegistration(1, content);
            // Content goes through setHtmlText rather than plain text, so markup in the string is
            // rendered; a null dialog passes null.
            ViewExtensionsKt.setHtmlText(mboundView2, content != null ? content.get() : null);
        }
        // 0xc is dialog or refresh only, so field changes never touch the listeners.
        if ((flags & 0xcL) != 0) {
            mboundView3.setOnClickListener(d);
            mboundView4.setOnClickListener(d);
        }
    }
}
