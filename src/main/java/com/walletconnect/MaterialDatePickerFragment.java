/*
 * Fragment that rebuilds its theme, date selector and calendar constraints from a Bundle and lets
 * the selector inflate the picker view. onCreate reads the saved state when there is any, else the
 * fragment's arguments. onSaveInstanceState writes the same three keys, so a recreated fragment
 * comes back to the same selector. onCreateView needs onCreate to have run first.
 */
package com.walletconnect;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

public final class MaterialDatePickerFragment<S> extends BaseDialogFragment {
    public int themeResId;
    public DateSelector dateSelector;
    public CalendarConstraints calendarConstraints;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On first creation there is no saved state, so the arguments must hold the three keys; if
        // both are null, getInt throws NullPointerException.
        if (bundle == null) {
            bundle = arguments;
        }
        int n = bundle.getInt("THEME_RES_ID_KEY");
        themeResId = n;
        dateSelector = bundle.getParcelable("DATE_SELECTOR_KEY");
        calendarConstraints = bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The inflater is cloned with a theme wrapper, so every view the selector inflates picks
        // up themeResId and not the host's theme.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), themeResId));
        return dateSelector.u(themedInflater, container, this.calendarConstraints, new DateSelectorCallback(1, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("THEME_RES_ID_KEY", themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }
}
