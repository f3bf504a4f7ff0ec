/*
 * Date text watcher for a single-date field that copies each parse result into a
 * SingleDateSelector and reports it to a listener. A valid date, or null, replaces the selector's
 * selection before the listener hears of it. An invalid entry leaves the selection as it is and
 * reports an incomplete selection instead.
 */
package com.walletconnect;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextWatcher extends DateFormatTextWatcher {
    /**
     * Called from both callbacks without a null check, so it must be set.
     */
    public final SelectionChangeListener callback;
    public final TextInputLayout inputLayout;
    public final SingleDateSelector selector;

    public SingleDateTextWatcher(SingleDateSelector singleDateSelector, String formatString, SimpleDateFormat format, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, DateSelectionListener listener, TextInputLayout dateInputLayout) {
        super(formatString, format, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.callback = listener;
        this.inputLayout = dateInputLayout;
    }

    @Override // com.google.android.material.datepicker.DateFormatTextWatcher
    public final void onValidDate(Long l) {
        SingleDateSelector singleDateSelector = this.selector;
        if (l == null) {
            singleDateSelector.selectedItem = null;
        } else {
            singleDateSelector.select(l.longValue());
        }
        singleDateSelector.getClass();
        this.callback.onSelectionChanged(singleDateSelector.selectedItem);
    }

    @Override // com.google.android.material.datepicker.DateFormatTextWatcher
    public final void onInvalidDate() {
        this.inputLayout.getError();
        this.selector.getClass();
        this.callback.onIncompleteSelectionChanged();
    }
}
