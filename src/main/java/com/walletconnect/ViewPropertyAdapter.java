/*
 * A single Property class whose mode picks what it reads and writes. Mode 0 is the SwitchCompat
 * thumb position, and modes 1 and 2 are the top-left and bottom-right corners held by a
 * PointAccumulator. Mode 3 is a view's bottom-right corner, 4 its top-left corner, and 5 its
 * position with its size kept. Mode 6 is alpha, 7 clip bounds, 8 and 9 layout width and height, 10
 * padding start, and any other value padding end. get and set switch on mode and pass the float
 * cases to getFloatValue and setFloatValue, which switch on it again. get returns null for modes 1
 * to 5.
 */
package com.walletconnect;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

// Allows animating properties of views.
public final class ViewPropertyAdapter extends Property {
    public final int mode;

    public ViewPropertyAdapter(int mode, String name, java.lang.Class valueType) {
        super(valueType, name);
        this.mode = mode;
    }

    /**
     * Layout sizes come back as floats of the raw LayoutParams value, so MATCH_PARENT reads as
     * -1.0 and WRAP_CONTENT as -2.0.
     */
    public final Float getFloatValue(View view) {
        switch (this.mode) {
            case 6:
                return ViewBoundsHelper.alphaHelper.getAlpha(view);
            case 8:
                return (float) view.getLayoutParams().width;
            case 9:
                return (float) view.getLayoutParams().height;
            case 10:
                return (float) ViewIdGenerator.getPaddingStart(view);
            default:
                return (float) ViewIdGenerator.getPaddingEnd(view);
        }
    }

    public final void setPointValue(View view, PointF point) {
        switch (mode) {
            case 3:
                // Rounds the point to whole pixels and keeps left and top. For example, (10.6,
                // 20.4) sets the right edge to 11 and the bottom edge to 20.
                ViewBoundsHelper.setBounds(view, view.getLeft(), view.getTop(), Math.round(point.x), Math.round(point.y));
                return;
            case 4:
                ViewBoundsHelper.setBounds(view, Math.round(point.x), Math.round(point.y), view.getRight(), view.getBottom());
                return;
            default: {
                // Moves the view so that its top-left corner is the point while width and height
                // stay the same. A 50 x 30 view moved to (10, 20) gets bounds 10, 20, 60, 50.
                int left = Math.round(point.x);
                int top = Math.round(point.y);
                ViewBoundsHelper.setBounds(view, left, top, view.getWidth() + left, view.getHeight() + top);
                return;
            }
        }
    }

    public final void setFloatValue(View view, Float value) {
        switch (this.mode) {
            case 6: {
                float alpha = value;
                ViewBoundsHelper.alphaHelper.setAlpha(view, alpha);
                return;
            }
            case 8:
                // intValue truncates toward zero, so 12.7 becomes 12. requestLayout is needed
                // because editing the LayoutParams fields alone does not lay the view out again.
                view.getLayoutParams().width = value.intValue();
                view.requestLayout();
                return;
            case 9:
                view.getLayoutParams().height = value.intValue();
                view.requestLayout();
                return;
            case 10: {
                int paddingStart = value.intValue();
                int paddingTop = view.getPaddingTop();
                // Only the start padding changes; top, end and bottom are read back and passed
                // through unchanged.
                ViewIdGenerator.setPaddingRelative(view, paddingStart, paddingTop, ViewIdGenerator.getPaddingEnd(view), view.getPaddingBottom());
                return;
            }
            default:
                ViewIdGenerator.setPaddingRelative(view, ViewIdGenerator.getPaddingStart(view), view.getPaddingTop(), value.intValue(), view.getPaddingBottom());
                return;
        }
    }

    public final void setAccumulatorPoint(PointAccumulator acc, PointF point) {
        switch (this.mode) {
            case 1: {
                // Each corner is stored first, and the bounds are applied only when both counters
                // match. Example: a top-left update makes the counts 1 and 0 and applies nothing.
                // The next bottom-right update makes them 1 and 1, applies all four edges together
                // and resets both counters to 0.
                acc.left = Math.round(point.x);
                int top = acc.top = Math.round(point.y);
                // apply the bounds once both corners have been updated
                if (++acc.topLeftCalls == acc.bottomRightCalls) {
                    ViewBoundsHelper.setBounds(acc.view, acc.left, top, acc.right, acc.bottom);
                    acc.topLeftCalls = 0;
                    acc.bottomRightCalls = 0;
                }
                return;
            }
            default: {
                acc.right = Math.round(point.x);
                // Works like mode 1, but for the right and bottom edges.
                int bottom = acc.bottom = Math.round(point.y);
                int bottomRightCalls = ++acc.bottomRightCalls;
                if (acc.topLeftCalls == bottomRightCalls) {
                    ViewBoundsHelper.setBounds(acc.view, acc.left, acc.top, acc.right, bottom);
                    acc.topLeftCalls = 0;
                    acc.bottomRightCalls = 0;
                }
                return;
            }
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.mode) {
            case 0:
                return ((SwitchCompat) obj).mThumbPosition;
            case 1: {
                PointAccumulator acc = ((PointAccumulator) obj);
                return null;
            }
            case 2: {
                PointAccumulator acc = ((PointAccumulator) obj);
                return null;
            }
            case 3: {
                View view = ((View) obj);
                return null;
            }
            case 4: {
                View view = ((View) obj);
                return null;
            }
            case 5: {
                View view = ((View) obj);
                return null;
            }
            case 6:
                return getFloatValue((View) obj);
            case 7: {
                View view = ((View) obj);
                return ViewClipHelper.getClipBounds(view);
            }
            case 8:
                return getFloatValue((View) obj);
            case 9:
                return getFloatValue((View) obj);
            case 10:
                return getFloatValue((View) obj);
            default:
                return getFloatValue((View) obj);
        }
    }

    @Override
    public final void set(Object obj, Object val) {
        switch (this.mode) {
            // The value is unboxed to a float, so it must be a non-null Float.
            case 0:
                ((SwitchCompat) obj).setThumbPosition((Float) val);
                return;
            case 1:
                setAccumulatorPoint((PointAccumulator) obj, (PointF) val);
                return;
            case 2:
                setAccumulatorPoint((PointAccumulator) obj, (PointF) val);
                return;
            case 3:
                setPointValue((View) obj, (PointF) val);
                return;
            case 4:
                setPointValue((View) obj, (PointF) val);
                return;
            case 5:
                setPointValue((View) obj, (PointF) val);
                return;
            case 6:
                setFloatValue((View) obj, (Float) val);
                return;
            case 7: {
                View view = ((View) obj);
                Rect clipRect = ((Rect) val);
                ViewClipHelper.setClipBounds(view, clipRect);
                return;
            }
            case 8:
                setFloatValue((View) obj, (Float) val);
                return;
            case 9:
                setFloatValue((View) obj, (Float) val);
                return;
            case 10:
                setFloatValue((View) obj, (Float) val);
                return;
            default:
                setFloatValue((View) obj, (Float) val);
                return;
        }
    }
}
