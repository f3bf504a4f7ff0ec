/*
 * Static pass-throughs that read and write the tint list and the tint blend mode of a
 * CompoundButton's button drawable, each forwarding straight to the matching platform getter or
 * setter.
 */
package com.walletconnect;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public abstract class CompoundButtonTintHelper {
   public static ColorStateList getTint(CompoundButton button) {
      return button.getButtonTintList();
   }

   public static PorterDuff.Mode getTintMode(CompoundButton button) {
      return button.getButtonTintMode();
   }

   public static void setTint(CompoundButton button, ColorStateList tint) {
      button.setButtonTintList(tint);
   }

   public static void setTintMode(CompoundButton button, PorterDuff.Mode mode) {
      button.setButtonTintMode(mode);
   }
}
