/*
 * Abstract binding for activity_vbank_notice. It holds the title cell binding, the notice text
 * view and the loading bar, plus the VbankNoticeActivity and view model variables set through the
 * subclass.
 */
package com.walletconnect;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.callaria.app.base.BaseViewModel;
import com.callaria.app.ui.certification.VbankNoticeActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_vbank_notice (implemented by ActivityVbankNoticeBindingImpl).
 */
public abstract class ActivityVbankNoticeBinding extends ViewDataBinding {
    public final CellTitleBinding titleCell;
    public final AppCompatTextView noticeText;
    public final LoadingBar loadingBar;
    public VbankNoticeActivity activity;
    public BaseViewModel viewModel;

    public ActivityVbankNoticeBinding(Object bindingComponent, View root, CellTitleBinding titleCell, AppCompatTextView noticeText, LoadingBar loadingBar) {
        // One observer slot is reserved, and it is used for the view model's loading flag.
        super(1, root, bindingComponent);
        this.titleCell = titleCell;
        this.noticeText = noticeText;
        this.loadingBar = loadingBar;
    }
}
