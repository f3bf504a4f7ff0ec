/*
 * Sets a view's layout bounds through ViewLayoutImpl until the first NoSuchMethodError. From then
 * on the static flag turns every call from any instance into a no-op for the rest of the process.
 */
package com.walletconnect;

import android.view.View;

public abstract class ViewLayoutCompat extends ViewLayoutBase {
   public static boolean canUseNativeLayout = true;

   public void setLayoutBoundsCompat(View view, int left, int top, int right, int bottom) {
      if(canUseNativeLayout) {
         try {
            ViewLayoutImpl.setLayoutBounds(view, left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            // the method is missing on this platform; stop trying
            canUseNativeLayout = false;
         }
      }
   }
}
