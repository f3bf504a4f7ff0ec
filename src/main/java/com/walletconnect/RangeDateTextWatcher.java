/*
 * Watches one of the two date inputs of a RangeDateSelector and writes that input's parsed date
 * into the selector. Slot 0 writes to field d and any other slot writes to field e. a() stores
 * null and b() stores the given date. After either write, the static RangeDateSelector.a is called
 * with both input layouts and the listener, so the selector re-checks the pair.
 */
package com.walletconnect;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateTextWatcher extends com.google.android.material.datepicker.g {
    /**
     * Picks the selector field this watcher owns: 0 means d, any other value means e.
     */
    public final int slot;
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final SelectionListener listener;

    public RangeDateTextWatcher(RangeDateSelector selector, String datePattern, SimpleDateFormat dateFormat, TextInputLayout dateLayout, CalendarConstraints constraints, TextInputLayout startLayout, TextInputLayout endLayout, DateSelectorCallback listener, int slot) {
        super(datePattern, dateFormat, dateLayout, constraints);
        this.slot = slot;
        this.selector = selector;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.listener = listener;
    }

    /**
     * Drops the slot's date by setting it to null, then runs the shared re-check so the earlier
     * value does not linger in d or e.
     */
    @Override
    public final void a() {
        TextInputLayout startInput = this.startLayout;
        SelectionListener selectionListener = this.listener;
        TextInputLayout endInput = this.endLayout;
        RangeDateSelector rangeDateSelector = this.selector;
        switch (slot) {
            case 0:
                rangeDateSelector.d = null;
                RangeDateSelector.a(rangeDateSelector, startInput, endInput, selectionListener);
                return;
            default:
                rangeDateSelector.e = null;
                RangeDateSelector.a(rangeDateSelector, startInput, endInput, selectionListener);
                return;
        }
    }

    /**
     * Same flow as a() but stores the passed date; the write comes before the static call so the
     * re-check sees the new value.
     */
    @Override
    public final void b(Long date) {
        TextInputLayout startInput = this.startLayout;
        SelectionListener selectionListener = this.listener;
        TextInputLayout endInput = this.endLayout;
        RangeDateSelector rangeDateSelector = this.selector;
        switch (slot) {
            case 0:
                rangeDateSelector.d = date;
                RangeDateSelector.a(rangeDateSelector, startInput, endInput, selectionListener);
                return;
            default:
                rangeDateSelector.e = date;
                RangeDateSelector.a(rangeDateSelector, startInput, endInput, selectionListener);
                return;
        }
    }
}
