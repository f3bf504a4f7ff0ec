/*
 * Abstract binding base for a splash layout. It stores the root RelativeLayout, a LoadingBar and a
 * title text view as final fields, each set once by the constructor, and leaves a public
 * SplashViewModel field for subclasses or callers to assign.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.callaria.app.ui.splash.SplashViewModel;
import com.callaria.app.ui.view.LoadingBar;

public abstract class SplashBaseBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final LoadingBar loadingBar;

  public final AppCompatTextView titleText;

  public SplashViewModel splashViewModel;

  public SplashBaseBinding(final Object pBindingComponent, final View root,
      final RelativeLayout rootLayout, final LoadingBar loadingBar,
      final AppCompatTextView titleText) {
    super(1, root, pBindingComponent);
    this.rootLayout = rootLayout;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
  }
}
