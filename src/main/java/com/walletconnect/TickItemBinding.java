/*
 * Data binding for one tick row: it maps the inflated view tree into fields and, when a Tick is
 * set or everything is invalidated, writes the tick's price text and base coin into two text
 * views. setTick and invalidateAll set bits in dirtyFlags under a lock and request a rebind, and
 * executeBindings takes and clears those bits before deciding whether to write.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;
import com.callaria.app.data.model.Tick;

public final class TickItemBinding extends ItemPriceAlarmBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;
    public final AppCompatTextView priceView;
    public final AppCompatTextView baseCoinView;

    static {
        // The delete view needs no binding expression, so its id is mapped to slot 3, which the
        // private constructor passes to the parent.
        VIEW_ID_MAP.put(R.id.delete_, 3);
    }

    public TickItemBinding(View view) {
        // 4 sizes the bindings array for slots 0 to 3.
        this(view, mapBindings(view, 4, null, VIEW_ID_MAP));
    }

    private TickItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[3]);
        // -1 sets every bit until invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.priceView = (AppCompatTextView) bindings[1];
        this.priceView.setTag(null);
        this.baseCoinView = (AppCompatTextView) bindings[2];
        this.baseCoinView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTick(Tick tick) {
        // Stored before the flag is raised, so a rebind that sees bit 1 reads the new tick.
        this.tick = tick;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Take-and-clear under the lock keeps bits set by a concurrent setter for the next
            // pass.
            this.dirtyFlags = 0;
        }
        Tick tick = this.tick;
        String baseCoin = null;
        long itemDirty = dirty & 3;
        String priceText = null;
        // Both values start as null, so a null tick clears the two texts instead of throwing.
        if (itemDirty != 0) {
            if (tick != null) {
                baseCoin = tick.getBaseCoin();
                priceText = tick.getPriceText();
            }
            // Texts are written only inside the dirty check, so a pass with neither bit 1 nor bit
            // 2 leaves the views as they are.
            TextBindingAdapter.setText(priceView, priceText);
            TextBindingAdapter.setText(baseCoinView, baseCoin);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled; other ids return false, and a non-Tick value throws
        // ClassCastException.
        if (1 != variableId) {
            return false;
        }
        setTick((Tick) variable);
        return true;
    }
}
