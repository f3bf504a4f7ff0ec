package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/** Binding of dialog_krw_deposit: the KRW deposit notice with a 'do not show today' check (today_) and a close text. */
public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox todayCheck;
    public DayEvent dayEvent;

    protected CheckBoxBindingBase(Object bindingComponent, View root, AppCompatCheckBox todayCheck) {
        super(0, root, bindingComponent);
        this.todayCheck = todayCheck;
    }

    public abstract void setDayEvent(DayEvent dayEvent);
}
