/*
 * ViewAction that moves a ViewPager2 by one page: kind 0 goes forward and any other kind goes
 * back. The current index is read from the view passed in, but the new index goes to the owner's
 * viewPager through c, and only while its r field is true. The action reports true either way.
 */
package com.walletconnect;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerNavigationAction implements ViewAction {
   public final PagerHolder owner;

   @Override
   public final boolean performAction(View view){
      switch (this.kind) {
         case 0:
            // For example, on page 2 kind 0 asks for page 3, and any other kind asks for page 1.
            int currentItem = ((ViewPager2)view).getCurrentItem() + 1;
            ViewPager2 viewPager2 = this.owner.viewPager;
            if (viewPager2.r) {
               viewPager2.c(currentItem, true);
            }
            return true;
         default:
            int currentItem2 = ((ViewPager2)view).getCurrentItem() - 1;
            ViewPager2 viewPager22 = this.owner.viewPager;
            if (viewPager22.r) {
               viewPager22.c(currentItem2, true);
            }
            return true;
      }
   }

   public final int kind;

   public PagerNavigationAction(PagerHolder pagerHolder, int i) {
      this.kind = i;
      this.owner = pagerHolder;
   }
}
