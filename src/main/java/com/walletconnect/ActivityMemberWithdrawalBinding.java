/*
 * Holds the member withdrawal screen's reason field, agreement check box, complete button, loading
 * bar and title include for its implementation to bind. It also holds the activity and view model
 * that setVariable stores and each pass reads.
 */
package com.walletconnect;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.ui.main.myInfo.MemberWithdrawalActivity;
import com.callaria.app.ui.view.LoadingBar;
import com.callaria.app.ui.view.PageRecyclerView;

/**
 * Binding of activity_member_withdrawal (implemented by ActivityMemberWithdrawalBindingImpl).
 */
public abstract class ActivityMemberWithdrawalBinding extends ViewDataBinding {
    public final AppCompatEditText reasonInput;
    public final AppCompatCheckBox agreeCheck;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    public final CellTitleBinding titleCell;
    public MemberWithdrawalActivity activity;
    public MembershipWithdrawalViewModel viewModel;

    public ActivityMemberWithdrawalBinding(Object bindingComponent, View root, AppCompatEditText reasonInput, AppCompatCheckBox agreeCheck, AppCompatTextView completeButton, LoadingBar loadingBar, CellTitleBinding titleCell) {
        // 2 matches the two observables the implementation registers: loading as id 0 and pending
        // as id 1.
        super(2, root, bindingComponent);
        this.reasonInput = reasonInput;
        this.agreeCheck = agreeCheck;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
        this.titleCell = titleCell;
    }
}
