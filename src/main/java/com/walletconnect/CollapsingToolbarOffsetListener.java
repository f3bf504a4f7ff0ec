/*
 * Responds to an AppBarLayout offset change by repositioning the children of a
 * CollapsingToolbarLayout and updating its TextCollapseHelper. It stores the offset on the layout,
 * then shifts each child by that offset according to the gravity value in its
 * CollapsingChildParams. From the layout height, insets and scrim trigger it derives a scrim
 * progress and an expansion fraction. The listener holds only the layout it was built with.
 */
package com.walletconnect;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.WeakHashMap;

public final class CollapsingToolbarOffsetListener implements AppBarOffsetListener {
    public final CollapsingToolbarLayout collapsingToolbar;

    @Override
    public final void onOffsetChanged(AppBarLayout appBar, int offset) {
        this.collapsingToolbar.y = offset;
        WindowInsetsWrapper lastInsets = this.collapsingToolbar.A;
        int insetTop = lastInsets != null ? lastInsets.getInsetTop() : 0;
        int z = 0;

        // move each child according to its collapse mode
        for(int childCount = this.collapsingToolbar.getChildCount(); z < childCount; ++z) {
            View child = this.collapsingToolbar.getChildAt(z);
            CollapsingChildParams params = (CollapsingChildParams)child.getLayoutParams();
            ViewOffsetTracker offsetHelper = CollapsingToolbarLayout.b(child);
            switch(params.gravityValue) {
            case 1:
                ViewOffsetTracker childHelper = CollapsingToolbarLayout.b(child);
                FrameLayout.LayoutParams childParams = (CollapsingChildParams)child.getLayoutParams();
                // Example: height 300, layoutTop 0, child height 56 and margin 0 give an upper
                // bound of 244, so offset -100 sets 100 and offset -300 is held at 244.
                offsetHelper.setVerticalOffset(ExceptionUtil.clamp(-offset, 0, this.collapsingToolbar.getHeight() - childHelper.layoutTop - child.getHeight() - childParams.bottomMargin));
                break;
            case 2:
                // Example: offset -100 and weight 0.5 give 50. Other gravity values leave the
                // child's offset unchanged.
                offsetHelper.setVerticalOffset(Math.round((float)(-offset) * params.weight));
            }
        }

        this.collapsingToolbar.d();
        if (this.collapsingToolbar.p != null && insetTop > 0) {
            WeakHashMap tagMap = ViewCompatTags.tagMap;
            ViewCompatHelper.requestApplyInsets(this.collapsingToolbar);
        }

        int scrim = this.collapsingToolbar.getHeight();
        WeakHashMap tagMap = ViewCompatTags.tagMap;
        int tiggerOffset = scrim - ViewCompatHelper.getTopInset(this.collapsingToolbar) - insetTop;
        // Example: height 300, getTopInset 56 and insetTop 24 give 220; a trigger of 190 yields
        // (300-190)/220 = 0.5, and the result is capped at 1.
        float progress = Math.min(1.0F, (float)(scrim - this.collapsingToolbar.getScrimVisibleHeightTrigger()) / (float)tiggerOffset);
        TextCollapseHelper helper = this.collapsingToolbar.k;
        helper.scrimProgress = progress;
        helper.scrimBlend = MapFiller.interpolate(1.0F, progress, 0.5F, progress);
        helper.currentOffset = this.collapsingToolbar.y + tiggerOffset;
        // Example: offset -110 with the same 220 gives an expansion fraction of 0.5.
        helper.setExpansionFraction((float)Math.abs(offset) / (float)tiggerOffset);
    }

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout collapsingToolbar) {
        this.collapsingToolbar = collapsingToolbar;
    }
}
