/*
 * Holds the conclusion filter screen's views and bound objects for its implementing binding. The
 * constructor stores the views passed in, including the included title row, and looks up five more
 * text views itself by id on the root. Two of those lookups are exposed under a second name each.
 * The activity and view model fields are not assigned here.
 */
package com.walletconnect;

import android.view.View;
import android.widget.CalendarView;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.investment.ConclusionFilterActivity;

/**
 * Binding of activity_conclusion_filter (implemented by ConclusionFilterBinding2): the filter's radio groups, period,\ncalendar and the cancel / reset texts.
 */
public abstract class ConclusionFilterBinding extends ViewDataBinding {
    public final AppCompatRadioButton radio12;
    public final AppCompatRadioButton radio15;
    public final AppCompatRadioButton radio13;
    public final CalendarView calendarView;
    public final NestedScrollView scrollView;
    public final AppCompatTextView cancelConclusionText;
    public final AppCompatRadioButton radio18;
    public final AppCompatRadioButton radio23;
    public final AppCompatTextView resetConclusionText;
    public final RadioGroup rgChecked;
    public final AppCompatRadioButton radio22;
    /**
     * The included cell_title binding, so the title text and close button are driven through its
     * own activity and view-model variables.
     */
    public final CellTitleBinding cellTitle;
    public final AppCompatRadioButton radio20;
    public final RadioGroup periodGroup;
    public final AppCompatRadioButton radio17;
    public final AppCompatTextView periodText;
    public final AppCompatTextView tabBuying;
    public final AppCompatRadioButton radio14;
    public final AppCompatTextView tabDeposit;
    public final AppCompatRadioButton radio21;
    public final AppCompatRadioButton radio16;
    public final AppCompatRadioButton radio19;
    /** The chosen period's first and last day (start_date_, end_date_) and the chosen coin (name_). */
    public final AppCompatTextView startDate;
    public final AppCompatTextView endDate;
    public final AppCompatTextView fromDateText;
    public final AppCompatTextView toDateText;
    public final AppCompatTextView nameText;
    /**
     * Not assigned in this class; they stay null until set from outside the constructor.
     */
    public ConclusionFilterActivity activity;
    public SearchViewModel viewModel;

    public ConclusionFilterBinding(Object bindingComponent, View root, AppCompatRadioButton radio12, AppCompatRadioButton radio15, AppCompatRadioButton radio13, CalendarView calendarView, NestedScrollView scrollView, AppCompatTextView cancelConclusionText, AppCompatRadioButton radio18, AppCompatRadioButton radio23, AppCompatTextView resetConclusionText, RadioGroup rgChecked, AppCompatRadioButton radio22, CellTitleBinding cellTitle, AppCompatRadioButton radio20, RadioGroup periodGroup, AppCompatRadioButton radio17, AppCompatTextView periodText, AppCompatTextView tabBuying, AppCompatRadioButton radio14, AppCompatTextView tabDeposit, AppCompatRadioButton radio21, AppCompatRadioButton radio16, AppCompatRadioButton radio19) {
        // 4 is passed to ViewDataBinding as the number of observable slots available for the
        // implementation's registrations.
        super(4, root, bindingComponent);
        this.radio12 = radio12;
        this.radio15 = radio15;
        this.radio13 = radio13;
        this.calendarView = calendarView;
        this.scrollView = scrollView;
        this.cancelConclusionText = cancelConclusionText;
        this.radio18 = radio18;
        this.radio23 = radio23;
        this.resetConclusionText = resetConclusionText;
        this.rgChecked = rgChecked;
        this.radio22 = radio22;
        this.cellTitle = cellTitle;
        this.radio20 = radio20;
        this.periodGroup = periodGroup;
        this.radio17 = radio17;
        this.periodText = periodText;
        this.tabBuying = tabBuying;
        this.radio14 = radio14;
        this.tabDeposit = tabDeposit;
        this.radio21 = radio21;
        this.radio16 = radio16;
        this.radio19 = radio19;
        // These views are not passed in. findViewById searches the root's hierarchy once, at
        // construction, so each field is null if the inflated layout has no view with that id, and
        // a view added later is not picked up.
        this.startDate = root.findViewById(com.callaria.app.R.id.start_date_);
        this.endDate = root.findViewById(com.callaria.app.R.id.end_date_);
        // fromDateText and toDateText are the same views as startDate and endDate, so setting a
        // date through either name updates one view.
        this.fromDateText = startDate;
        this.toDateText = endDate;
        this.nameText = root.findViewById(com.callaria.app.R.id.name_);
    }
}
