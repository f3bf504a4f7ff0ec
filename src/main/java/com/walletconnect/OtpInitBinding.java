package com.walletconnect;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.callaria.app.ui.login.OtpInitActivity;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Binding of activity_otp_init (implemented by ActivityOtpInitBinding): the confirm button, the two
 * item_image includes (the ID card photos; short names v and w), the title include and the loading
 * bar. Short names used by callers: v firstImage, w secondImage.
 */
public abstract class OtpInitBinding extends ViewDataBinding {
    public final AppCompatTextView confirmButton;
    public final ItemImageBinding firstImage;
    public final ItemImageBinding secondImage;
    /** The two pictures under the short names the activity reads. */
    public final ItemImageBinding v, w;
    public final CellTitleBinding titleCell;
    public final LoadingBar loadingBar;
    public OtpInitActivity activity;
    public IdentifyViewModel viewModel;

    public OtpInitBinding(Object bindingComponent, View root, AppCompatTextView confirmButton,
            ItemImageBinding firstImage, ItemImageBinding secondImage, CellTitleBinding titleCell,
            LoadingBar loadingBar) {
        super(5, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.v = firstImage;
        this.w = secondImage;
        this.titleCell = titleCell;
        this.loadingBar = loadingBar;
    }
}
