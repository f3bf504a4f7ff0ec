/*
 * Fills an item_question row from a MyQuestion: title view, status and registration date. setData
 * stores the question and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears both bits under the lock, then writes all three texts when either bit is set. The
 * status text is built with the root view's Context.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.callaria.app.R;
import com.callaria.app.data.model.MyQuestion;

/** Binding of item_question: shows the row's MyQuestion. */
public final class ItemQuestionBindingImpl extends ActionItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the question changed and bit 0x2 means a full rebind. The starting -1 marks
     * everything pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;

    static {
        sViewsWithIds = null;
    }

    public ItemQuestionBindingImpl(View root) {
        // Four tagged views are mapped: the root plus three texts at indexes 1 to 3.
        this(root, mapBindings(root, 4, sIncludes, sViewsWithIds));
    }

    private ItemQuestionBindingImpl(View root, Object[] bindings) {
        // bindings[1] goes to the base class as the title view that executeBindings writes the
        // subject to; 2 and 3 stay local for status and date.
        super(null, root, (AppCompatTextView) bindings[1]);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView3 = (AppCompatTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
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
            // Variable id 1 is the question; a wrong type for that id throws a ClassCastException
            // here.
            setData((MyQuestion) variable);
            return true;
        }
        return false;
    }

    public void setData(MyQuestion data) {
        this.data = data;
        synchronized (this) {
            // Setting only bit 0x1 is enough: executeBindings tests the mask 0x3, which covers
            // both this bit and invalidateAll's 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 before the rebind is queued.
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
        MyQuestion d = this.data;
        // With flags 0x1, 0x2 or both, 0x3 makes the test non-zero. For example, after setData,
        // flags 0x1 & 0x3 = 0x1, so the texts are rewritten.
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(titleText, d != null ? d.getSubject() : null);
            // A null question writes null to all three texts, which clears them instead of leaving
            // the previous row's values.
            TextViewBindingAdapter.setText(mboundView2, d != null ? d.getStatus(mRoot.getContext()) : null);
            TextViewBindingAdapter.setText(mboundView3, d != null ? d.getRegDate() : null);
        }
    }
}
