/*
 * Data binding for a row with a "today" check box: when a DayEvent is set it points one reused
 * ClickDispatcher at the event and installs it as the click listener of the text view. dirtyFlags
 * follows a lock-guarded take-and-clear protocol, with setDayEvent and invalidateAll raising bits
 * and executeBindings consuming them, and this binding answers only to variable id 2.
 */
package com.walletconnect;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.R;

public final class TodayCheckBoxBinding extends CheckBoxBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Created lazily on the first bind with a non-null event and then reused, with only its target
     * changing.
     */
    public ClickDispatcher clickHandler;
    public final AppCompatTextView todayText;

    static {
        // The check box needs no binding expression, so its id maps to slot 2 for the parent
        // constructor.
        VIEW_ID_MAP.put(R.id.today_, 2);
    }

    public TodayCheckBoxBinding(View view) {
        this(view, mapBindings(view, 3, null, VIEW_ID_MAP));
    }

    private TodayCheckBoxBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatCheckBox) bindings[2]);
        // -1 sets every bit until invalidateAll at the end of this constructor replaces it with 2.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.todayText = (AppCompatTextView) bindings[1];
        this.todayText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setDayEvent(DayEvent dayEvent) {
        this.dayEvent = dayEvent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        ClickDispatcher clickListener;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Take-and-clear under the lock keeps bits set by a concurrent setter for the next
            // pass.
            this.dirtyFlags = 0;
        }
        DayEvent dayEvent = this.dayEvent;
        // No relevant bits or a null event gives a null listener, so no dispatcher is created.
        if ((dirty & 3) == 0 || dayEvent == null) {
            clickListener = null;
        } else if (this.clickHandler == null) {
            clickListener = new ClickDispatcher(6);
            this.clickHandler = clickListener;
        } else {
            clickListener = this.clickHandler;
        }
        if ((dirty & 3) != 0) {
            if (dayEvent != null) {
                // The target is updated on every bind, so a reused dispatcher always acts on the
                // latest event.
                clickListener.target = dayEvent;
            }
            // With a null event this passes null, which removes any listener installed by an
            // earlier bind.
            this.todayText.setOnClickListener(clickListener);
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
            // Assigns instead of OR-ing; bit 2 alone is enough because the next pass tests only
            // the low two bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is handled; any other id returns false, and a non-DayEvent value
        // throws ClassCastException.
        if (2 != variableId) {
            return false;
        }
        setDayEvent((DayEvent) variable);
        return true;
    }
}
