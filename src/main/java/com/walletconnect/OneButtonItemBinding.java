/*
 * Binds a SignupDialog to a one-button layout and uses the dialog itself as the button's click
 * listener. Bit 0 of dirtyFlags marks a dialog change and bit 1 a full rebind. executeBindings
 * rewires the button only when either bit is set, and no observable fields are watched.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.R;

public final class OneButtonItemBinding extends SignupBinding {


    public View.OnClickListener clickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public OneButtonItemBinding(View view) {
        // mapBindings collects two views: slot 0 is the root FrameLayout and slot 1 the button
        // handed to the superclass.
        this(view, ViewDataBinding.mapBindings(view, 2, null, null));
    }

    private OneButtonItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Only variable id 2 is accepted; others return false.
        if (2 == variableId) {
            this.setDialog((SignupDialog) value);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setDialog(SignupDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignupDialog dialog = this.dialog;
        // bit 0: dialog changed, bit 1: full rebind
        long dialogFlags = flags & 3L;
        View.OnClickListener listener;
        // clickListener keeps the last dialog used and is replaced whenever the dialog differs.
        // When the bits are set but the dialog is null, the listener stays null and the button's
        // handler is cleared.
        if (dialogFlags != 0L && dialog != null) {
            listener = this.clickListener;
            if (listener != dialog) {
                listener = dialog; // as ClickDispatcher kind 21: the dialog's click dismisses it
                this.clickListener = listener;
            }
        } else {
            listener = null;
        }

        if (dialogFlags != 0L) {
            this.button.setOnClickListener(listener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies inside mask 3, so the next executeBindings rewires the button.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
