/*
 * A ConstraintLayout that inflates its own child layout, paints itself with a white circular shape
 * drawable and reads one dimension attribute into dimensionSize. Whenever a child is added or
 * removed while the view is attached, it reposts invalidateRunnable on the view's handler. Once
 * inflation finishes, it calls the subclass's initChildren.
 */
package com.walletconnect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callaria.app.R;

public abstract class RadialViewGroup extends ConstraintLayout {
    public int dimensionSize;
    public final ClockRunnable invalidateRunnable;
    public final ClockShapeDrawable shapeDrawable;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.materialClockStyle);
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);
        ClockShapeDrawable clockShapeDrawable = new ClockShapeDrawable();
        this.shapeDrawable = clockShapeDrawable;
        // half-size corners on every side give a circular background
        CornerSizePercent s = new CornerSizePercent(0.5f);
        ShapeAppearanceBuilder builder = clockShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCornerSize = s;
        builder.topRightCornerSize = s;
        builder.bottomRightCornerSize = s;
        builder.bottomLeftCornerSize = s;
        clockShapeDrawable.setShapeAppearanceModel(builder.build());
        clockShapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        gk3.q(this, clockShapeDrawable);
        // Attribute index 0 of radialViewGroupAttrs falls back to 0 pixels when unset; the typed
        // array is recycled only after it has been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.radialViewGroupAttrs, R.attr.materialClockStyle, 0);
        this.dimensionSize = obtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.invalidateRunnable = new ClockRunnable(this);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void addView(View view, int i10, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i10, layoutParams);
        // A child with no id (-1) gets a generated one, because ConstraintLayout constraints refer
        // to children by id.
        if (view.getId() == -1) {
            view.setId(ViewIdGenerator.generateViewId());
        }
        Handler handler = getHandler();
        if (handler != null) {
            ClockRunnable clockRunnable = this.invalidateRunnable;
            // Removing before posting means a burst of added children queues one run rather than
            // one per child; a detached view has no handler and skips this step.
            handler.removeCallbacks(clockRunnable);
            handler.post(clockRunnable);
        }
    }

    public abstract void initChildren();

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        initChildren();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            ClockRunnable clockRunnable = this.invalidateRunnable;
            handler.removeCallbacks(clockRunnable);
            handler.post(clockRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int i10) {
        // Recolors the shape's fill instead of replacing the background, so the circular outline
        // survives a color change.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(i10));
    }
}
