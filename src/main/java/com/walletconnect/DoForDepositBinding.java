/*
 * Each view field is final and set once by the constructor, so a binding instance never switches
 * views; only mActivity and mViewModel can change later. The four inputTerm fields are child
 * bindings of included layouts, so their views are reached through those bindings.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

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
 * Base binding for the DoForDeposit layout. It holds each view as a final field plus the mActivity
 * and mViewModel binding variables, which stay null until assigned. Subclasses bind them to the
 * views.
 */
public abstract class DoForDepositBinding extends ViewDataBinding {
   public final AppCompatCheckBox cb1;
   public final AppCompatCheckBox cb2;
   public final AppCompatCheckBox cb3;
   public final RelativeLayout container1;
   public final RelativeLayout container2;
   public final RelativeLayout container3;
   public final AppCompatImageView icArrow;
   public final AppCompatTextView confirmButton;
   /**
    * inputTerm1 and inputTerm2 are ItemImageBinding, while inputTerm3 and inputTerm4 are
    * ItemImageZoomBinding.
    */
   public final ItemImageBinding inputTerm1;
   public final ItemImageBinding inputTerm2;
   public final ItemImageZoomBinding inputTerm3;
   public final ItemImageZoomBinding inputTerm4;
   public final LoadingBar loadingBar;
   public final AppCompatTextView titleText;
   public final Toolbar toolbar;
   public final AppCompatTextView noticeText;
   public final AppCompatEditText inputField;
   /**
    * Public and non-final, so callers or subclasses assign them; nothing in this class reads them.
    */
   public DoForDepositActivity mActivity;
   public DoForDepositViewModel mViewModel;

   /**
    * Several parameters share a type (three checkboxes, three containers, three text views), so a
    * call with two of them swapped still compiles; callers must keep this exact order.
    */
   public DoForDepositBinding(Object bindingComponent, View root, AppCompatCheckBox cb1, AppCompatCheckBox cb2, AppCompatCheckBox cb3, RelativeLayout container1, RelativeLayout container2, RelativeLayout container3, AppCompatImageView icArrow, AppCompatTextView confirmButton, ItemImageBinding inputTerm1, ItemImageBinding inputTerm2, ItemImageZoomBinding inputTerm3, ItemImageZoomBinding inputTerm4, LoadingBar loadingBar, AppCompatTextView titleText, Toolbar toolbar, AppCompatTextView noticeText, AppCompatEditText inputField) {
      super(13, root, bindingComponent);
      this.cb1 = cb1;
      this.cb2 = cb2;
      this.cb3 = cb3;
      this.container1 = container1;
      this.container2 = container2;
      this.container3 = container3;
      this.icArrow = icArrow;
      this.confirmButton = confirmButton;
      this.inputTerm1 = inputTerm1;
      this.inputTerm2 = inputTerm2;
      this.inputTerm3 = inputTerm3;
      this.inputTerm4 = inputTerm4;
      this.loadingBar = loadingBar;
      this.titleText = titleText;
      this.toolbar = toolbar;
      this.noticeText = noticeText;
      this.inputField = inputField;
   }
}
