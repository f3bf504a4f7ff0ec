package com.walletconnect;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity;
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositViewModel;
import com.callaria.app.ui.view.LoadingBar;

/**
 * Base binding for the DoForDeposit layout. It holds each view as a final field plus the activity
 * and viewModel binding variables, which stay null until assigned. Subclasses bind them to the
 * views.
 */
public abstract class DoForDepositBinding extends ViewDataBinding2 {
   public final AppCompatCheckBox firstCheckBox;
   public final AppCompatCheckBox secondCheckBox;
   public final AppCompatCheckBox thirdCheckBox;
   public final RelativeLayout firstRow;
   public final RelativeLayout secondRow;
   public final RelativeLayout thirdRow;
   public final AppCompatImageView arrowIcon;
   public final AppCompatTextView subtitleView;
   /**
    * These four fields are bindings of included layouts, not views; they are fixed at construction
    * like the views.
    */
   public final ItemImageBinding firstInput;
   public final ItemImageBinding secondInput;
   public final ItemImageZoomBinding firstField;
   public final ItemImageZoomBinding secondField;
   public final LoadingBar loadingBar;
   public final AppCompatTextView titleText;
   public final Toolbar toolbar;
   public final AppCompatTextView noticeText;
   public final AppCompatEditText inputField;
   public DoForDepositActivity activity;
   public DoForDepositViewModel viewModel;

   public DoForDepositBinding(Object bindingComponent, View root, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, AppCompatImageView arrowIcon, AppCompatTextView subtitleView, ItemImageBinding firstInput, ItemImageBinding secondInput, ItemImageZoomBinding firstField, ItemImageZoomBinding secondField, LoadingBar loadingBar, AppCompatTextView titleText, Toolbar toolbar, AppCompatTextView noticeText, AppCompatEditText inputField) {
      super(13, root, bindingComponent);
      this.firstCheckBox = firstCheckBox;
      this.secondCheckBox = secondCheckBox;
      this.thirdCheckBox = thirdCheckBox;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.arrowIcon = arrowIcon;
      this.subtitleView = subtitleView;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.firstField = firstField;
      this.secondField = secondField;
      this.loadingBar = loadingBar;
      this.titleText = titleText;
      this.toolbar = toolbar;
      this.noticeText = noticeText;
      this.inputField = inputField;
   }
}
