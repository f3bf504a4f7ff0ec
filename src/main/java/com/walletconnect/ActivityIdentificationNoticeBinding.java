/*
 * Carries the notice screen's title include, notice text, complete button and loading bar, which
 * ActivityIdentificationNoticeBindingImpl passes in. It also carries the activity and
 * BaseViewModel that subclass binds. The single observed-field slot matches the one loading flag
 * that subclass registers.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.IdentificationNoticeActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_identification_notice (implemented by ActivityIdentificationNoticeBindingImpl).
 */
public abstract class ActivityIdentificationNoticeBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView noticeText;
    public final AppCompatTextView completeButton;
    public final LoadingBar loadingBar;
    /**
     * Null until the subclass's setVariable stores them under ids 2 and 3.
     */
    public IdentificationNoticeActivity activity;
    public BaseViewModel viewModel;

    public ActivityIdentificationNoticeBinding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView noticeText, AppCompatTextView completeButton, LoadingBar loadingBar) {
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.noticeText = noticeText;
        this.completeButton = completeButton;
        this.loadingBar = loadingBar;
    }
}
