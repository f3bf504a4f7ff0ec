/*
 * Holds one row (orientation 0) or column (any other value) of a flow's widgets, measures it as
 * widgets are added and then wires their anchors into a chain. The run is the count widgets
 * starting at startIndex in flow.displayedWidgets; addWidget only counts and measures, so
 * startIndex is assigned from outside. addWidget and distributeMatchConstraints keep width, height
 * and largestWidget current, and connectWidgets uses largestWidget as the cross-axis reference
 * that the other widgets align to. configure swaps anchors, padding and maxSize for reuse but
 * leaves count, startIndex, sizes and largestWidget untouched.
 */
package com.walletconnect;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class WidgetChain {
    public final FlowWidget flow;
    /**
     * Widget with the greatest cross-axis size (height in a row, width in a column); a tie keeps
     * the earlier one because replacement needs a strictly larger size. It is null until the first
     * addWidget, and while it is null connectWidgets only clears anchors.
     */
    public LayoutWidget largestWidget;
    /**
     * Cross-axis size of largestWidget, as measured by the flow under maxSize.
     */
    public int largestSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    /**
     * In a row, the sum of widths plus one horizontalGap per non-gone widget, so it ends with a
     * trailing gap that getWidth removes; in a column, the width of largestWidget.
     */
    public int width;
    /**
     * Mirror of width: in a column, heights plus one verticalGap per non-gone widget; in a row,
     * the height of largestWidget.
     */
    public int height;
    /**
     * Index in flow.displayedWidgets of the run's first widget; nothing in this class moves it
     * from the constructor's 0.
     */
    public int startIndex;
    /**
     * Widgets added so far; each loop walks from startIndex for count slots and stops early at
     * flow.displayedCount.
     */
    public int count;
    /**
     * Widgets added with MATCH_CONSTRAINT on the main axis; zero makes distributeMatchConstraints
     * a no-op, otherwise it is the divisor there.
     */
    public int matchConstraintCount;
    /**
     * Size limit handed to the flow's getMeasuredWidth and getMeasuredHeight.
     */
    public int maxSize;
    public int orientation;
    /**
     * Bounding anchors: the chain ends and the largest widget connect to these, with padding as
     * margins.
     */
    public AnchorConnection leftAnchor;
    public AnchorConnection topAnchor;
    public AnchorConnection rightAnchor;
    public AnchorConnection bottomAnchor;

    public WidgetChain(FlowWidget flow, int orientation, AnchorConnection leftAnchor, AnchorConnection topAnchor, AnchorConnection rightAnchor, AnchorConnection bottomAnchor, int maxSize) {
        this.flow = flow;
        this.largestWidget = null;
        this.largestSize = 0;
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingRight = 0;
        this.paddingBottom = 0;
        this.width = 0;
        this.height = 0;
        this.startIndex = 0;
        this.count = 0;
        this.matchConstraintCount = 0;
        this.maxSize = 0;
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        // Padding is copied from the flow here, while configure takes it as arguments; the zeroes
        // above are overwritten for padding and maxSize.
        this.paddingLeft = flow.paddingLeft;
        this.paddingTop = flow.paddingTop;
        this.paddingRight = flow.paddingRight;
        this.paddingBottom = flow.paddingBottom;
        this.maxSize = maxSize;
    }

    /**
     * Appends a widget to the run's measurements without storing it; later passes read widgets
     * from flow.displayedWidgets at startIndex plus offset, so the array must hold them in the
     * order they were added.
     */
    public final void addWidget(LayoutWidget widget) {
        int orientation = this.orientation;
        ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
        FlowWidget flow = this.flow;
        if (orientation == 0) {
            int widgetWidth = flow.getMeasuredWidth(this.maxSize, widget);
            // A MATCH_CONSTRAINT width counts as 0 so only fixed sizes fill the row;
            // distributeMatchConstraints later hands these widgets their share.
            if (widget.dimensionBehaviours[0] == matchConstraint) {
                this.matchConstraintCount++;
                widgetWidth = 0;
            }
            // A gone widget (visibility 8) takes no gap
            this.width = widgetWidth + (widget.visibility != 8 ? flow.horizontalGap : 0) + this.width;
            // By now width is the running total: widths 50 and 30 with gap 8 give 58, then 96, and
            // getWidth trims it to 88.
            int widgetHeight = flow.getMeasuredHeight(this.maxSize, widget);
            // In a row the height is the tallest widget alone, since gaps only run along the main
            // axis.
            if (this.largestWidget == null || this.largestSize < widgetHeight) {
                this.largestWidget = widget;
                this.largestSize = widgetHeight;
                this.height = widgetHeight;
            }
        } else {
            // Both sizes are measured before the match check, so a MATCH_CONSTRAINT widget still
            // competes for largestWidget on its width.
            int widgetWidth = flow.getMeasuredWidth(this.maxSize, widget);
            int widgetHeight = flow.getMeasuredHeight(this.maxSize, widget);
            if (widget.dimensionBehaviours[1] == matchConstraint) {
                this.matchConstraintCount++;
                widgetHeight = 0;
            }
            // Example: visible heights 20 and 30 with verticalGap 5 give height 25, then 60, and
            // getHeight returns 55.
            this.height = widgetHeight + (widget.visibility != 8 ? flow.verticalGap : 0) + this.height;
            if (this.largestWidget == null || this.largestSize < widgetWidth) {
                this.largestWidget = widget;
                this.largestSize = widgetWidth;
                this.width = widgetWidth;
            }
        }
        this.count++;
    }

    /**
     * Rebuilds the anchor graph for the run. index is the run's place among the flow's chains (0
     * for the first), reversed walks a row from its last widget to its first and swaps a column's
     * horizontal sides, and isLast marks the final chain, whose largest widget is tied to the far
     * bounding anchor.
     */
    public final void connectWidgets(int index, boolean reversed, boolean isLast) {
        int count = this.count;
        int i1 = 0;
        FlowWidget flow;
        // Clears every widget's anchors first, so connections from an earlier pass cannot linger;
        // null slots are skipped.
        while (true) {
            flow = this.flow;
            if (i1 >= count) {
                break;
            }
            int position = this.startIndex + i1;
            if (position >= flow.displayedCount) {
                break;
            }
            LayoutWidget widget = flow.displayedWidgets[position];
            if (widget != null) {
                widget.resetAnchors();
            }
            i1++;
        }
        // An empty run, or one with no largestWidget, stays disconnected after the reset.
        if (count != 0 && this.largestWidget != null) {
            // True when this run is the only chain: first (index 0) and last at once.
            boolean singleChain = isLast && index == 0;
            // Positions in walking order, after any reversal, of the first and last widgets with
            // visibility 0; both stay -1 if none is visible.
            int firstVisible = -1;
            int lastVisible = -1;
            for (int i5 = 0; i5 < count; i5++) {
                int i6 = reversed ? count - 1 - i5 : i5;
                int position = this.startIndex + i6;
                if (position >= flow.displayedCount) {
                    break;
                }
                LayoutWidget widget = flow.displayedWidgets[position];
                if (widget != null && widget.visibility == 0) {
                    if (firstVisible == -1) {
                        firstVisible = i5;
                    }
                    lastVisible = i5;
                }
            }
            if (this.orientation == 0) {
                LayoutWidget largest = this.largestWidget;
                // In a row the largest widget is the vertical link between rows, so it carries the
                // flow's vertical chain style.
                largest.verticalChainStyle = flow.verticalStyle;
                int paddingTop = this.paddingTop;
                // Rows after the first add the gap: paddingTop 4 and verticalGap 8 give margin 4
                // for row 0 and 12 for every later row.
                int margin = index > 0 ? paddingTop + flow.verticalGap : paddingTop;
                AnchorConnection top = largest.top;
                top.connect(this.topAnchor, margin);
                AnchorConnection bottom = largest.bottom;
                // The largest widget is tied to bottomAnchor only in the last row.
                if (isLast) {
                    bottom.connect(this.bottomAnchor, this.paddingBottom);
                }
                // For later rows, the bottom of the widget that owns topAnchor is linked back to
                // this row's top, so the rows form a two-way vertical chain.
                if (index > 0) {
                    this.topAnchor.owner.bottom.connect(top, 0);
                }
                LayoutWidget baselineWidget;
                // Picks the widget others align their baselines to: with baseline alignment (3)
                // and a largest widget without a baseline, the first widget in walking order that
                // has one.
                findBaseline: {
                    if (flow.verticalAlign == 3 && !largest.hasBaseline) {
                        for (int i7 = 0; i7 < count; i7++) {
                            int i8 = reversed ? count - 1 - i7 : i7;
                            int position = this.startIndex + i8;
                            if (position >= flow.displayedCount) {
                                break;
                            }
                            baselineWidget = flow.displayedWidgets[position];
                            if (baselineWidget.hasBaseline) {
                                break findBaseline;
                            }
                        }
                    }
                    // Reached when alignment is not baseline, when largest has a baseline, or when
                    // the scan finds no widget with one.
                    baselineWidget = largest;
                }
                LayoutWidget previous = null;
                for (int i7 = 0; i7 < count; i7++) {
                    int i8;
                    if (reversed) {
                        i8 = count - 1 - i7;
                    } else {
                        i8 = i7;
                    }
                    int position = this.startIndex + i8;
                    if (position >= flow.displayedCount) {
                        // A run reaching past displayedCount ends the whole method here, leaving
                        // the rest unwired.
                        return;
                    }
                    LayoutWidget widget = flow.displayedWidgets[position];
                    if (widget != null) {
                        AnchorConnection left = widget.left;
                        // The first widget in walking order, the last of the run when reversed, is
                        // pinned to leftAnchor.
                        if (i7 == 0) {
                            widget.connectAnchor(left, this.leftAnchor, this.paddingLeft);
                        }
                        // i8 == 0 is the widget at startIndex whatever the direction; it heads the
                        // chain and carries its style and bias.
                        if (i8 == 0) {
                            int style = flow.horizontalStyle;
                            float bias;
                            // Reversal mirrors the bias, so 0.3 becomes 0.7.
                            if (reversed) {
                                bias = 1.0F - flow.horizontalBias;
                            } else {
                                bias = flow.horizontalBias;
                            }
                            int chainStyle;
                            // A value of -1 means no override: the first run uses
                            // firstHorizontalStyle and its bias when set, otherwise the last run
                            // uses lastHorizontalStyle when set, and all others keep the general
                            // style and bias. A run that is both first and last but has no
                            // first-run override still gets the last-run values.
                            if (this.startIndex == 0 && (chainStyle = flow.firstHorizontalStyle) != -1) {
                                bias = reversed ? 1.0F - flow.firstHorizontalBias : flow.firstHorizontalBias;
                            } else if (isLast) {
                                chainStyle = flow.lastHorizontalStyle;
                                if (chainStyle != -1) {
                                    bias = reversed ? 1.0F - flow.lastHorizontalBias : flow.lastHorizontalBias;
                                } else {
                                    chainStyle = style;
                                }
                            } else {
                                chainStyle = style;
                            }
                            widget.horizontalChainStyle = chainStyle;
                            widget.horizontalBias = bias;
                        }
                        // The last widget in walking order is pinned to rightAnchor.
                        if (i7 == count - 1) {
                            widget.connectAnchor(widget.right, this.rightAnchor, this.paddingRight);
                        }
                        // Neighbours are linked both ways, left to previous right with the gap and
                        // previous right back with 0, forming the chain.
                        if (previous != null) {
                            AnchorConnection previousRight = previous.right;
                            left.connect(previousRight, flow.horizontalGap);
                            // At the first visible widget, paddingLeft becomes the gone margin
                            // used in place of the gap when its predecessor is gone.
                            if (i7 == firstVisible) {
                                int paddingLeft = this.paddingLeft;
                                if (left.isConnected()) {
                                    left.goneMargin = paddingLeft;
                                }
                            }
                            previousRight.connect(left, 0);
                            // This is the widget right after the last visible one; the last
                            // visible widget's right side gets paddingRight as its gone margin,
                            // for when this successor is gone.
                            if (i7 == lastVisible + 1) {
                                int paddingRight = this.paddingRight;
                                if (previousRight.isConnected()) {
                                    previousRight.goneMargin = paddingRight;
                                }
                            }
                        }
                        // Other widgets align to the largest on the cross axis: by baseline (3)
                        // when both have baselines, by top edge for 0, by bottom edge for 1, and
                        // by both edges for any other value, including 3 when baselines are
                        // missing.
                        if (widget != largest) {
                            int align = flow.verticalAlign;
                            if (align == 3 && baselineWidget.hasBaseline && widget != baselineWidget && widget.hasBaseline) {
                                widget.baseline.connect(baselineWidget.baseline, 0);
                            } else {
                                AnchorConnection widgetTop = widget.top;
                                if (align != 0) {
                                    AnchorConnection widgetBottom = widget.bottom;
                                    if (align != 1) {
                                        // As the only chain, both edges span the padded bounding
                                        // anchors instead of the largest widget's edges.
                                        if (singleChain) {
                                            widgetTop.connect(this.topAnchor, this.paddingTop);
                                            widgetBottom.connect(this.bottomAnchor, this.paddingBottom);
                                        } else {
                                            widgetTop.connect(top, 0);
                                            widgetBottom.connect(bottom, 0);
                                        }
                                    } else {
                                        widgetBottom.connect(bottom, 0);
                                    }
                                } else {
                                    widgetTop.connect(top, 0);
                                }
                            }
                        }
                        previous = widget;
                    }
                }
                return;
            }
            // The column case mirrors the row: the largest widget links columns horizontally and
            // carries the horizontal chain style.
            LayoutWidget largest = this.largestWidget;
            largest.horizontalChainStyle = flow.horizontalStyle;
            // Columns after the first add horizontalGap to the start margin, as rows do
            // vertically.
            int margin = this.paddingLeft;
            if (index > 0) {
                margin += flow.horizontalGap;
            }
            AnchorConnection left = largest.left;
            AnchorConnection right = largest.right;
            // Reversed columns start from the right: the largest widget's right side takes the
            // start margin, its left side reaches leftAnchor with paddingRight when last, and
            // later columns link through the widget that owns rightAnchor.
            if (reversed) {
                right.connect(this.rightAnchor, margin);
                if (isLast) {
                    left.connect(this.leftAnchor, this.paddingRight);
                }
                if (index > 0) {
                    this.rightAnchor.owner.left.connect(right, 0);
                }
            } else {
                left.connect(this.leftAnchor, margin);
                if (isLast) {
                    right.connect(this.rightAnchor, this.paddingRight);
                }
                if (index > 0) {
                    this.leftAnchor.owner.right.connect(left, 0);
                }
            }
            LayoutWidget previous = null;
            // Vertical order is never reversed here; reversal only swaps horizontal sides.
            for (int i5 = 0; i5 < count; i5++) {
                int position = this.startIndex + i5;
                if (position >= flow.displayedCount) {
                    return;
                }
                LayoutWidget widget = flow.displayedWidgets[position];
                if (widget != null) {
                    AnchorConnection top = widget.top;
                    // The top widget is pinned to topAnchor and carries the vertical style and
                    // bias, chosen as for rows but never mirrored.
                    if (i5 == 0) {
                        widget.connectAnchor(top, this.topAnchor, this.paddingTop);
                        int style = flow.verticalStyle;
                        float bias = flow.verticalBias;
                        int chainStyle;
                        if (this.startIndex == 0 && (chainStyle = flow.firstVerticalStyle) != -1) {
                            bias = flow.firstVerticalBias;
                        } else if (isLast) {
                            chainStyle = flow.lastVerticalStyle;
                            if (chainStyle != -1) {
                                bias = flow.lastVerticalBias;
                            } else {
                                chainStyle = style;
                            }
                        } else {
                            chainStyle = style;
                        }
                        widget.verticalChainStyle = chainStyle;
                        widget.verticalBias = bias;
                    }
                    if (i5 == count - 1) {
                        widget.connectAnchor(widget.bottom, this.bottomAnchor, this.paddingBottom);
                    }
                    // Same two-way linking and gone margins as in a row, using verticalGap and the
                    // top and bottom padding.
                    if (previous != null) {
                        AnchorConnection previousBottom = previous.bottom;
                        top.connect(previousBottom, flow.verticalGap);
                        if (i5 == firstVisible) {
                            int paddingTop = this.paddingTop;
                            if (top.isConnected()) {
                                top.goneMargin = paddingTop;
                            }
                        }
                        previousBottom.connect(top, 0);
                        if (i5 == lastVisible + 1) {
                            int paddingBottom = this.paddingBottom;
                            if (previousBottom.isConnected()) {
                                previousBottom.goneMargin = paddingBottom;
                            }
                        }
                    }
                    // Horizontal alignment to the largest widget: unreversed, 0 aligns left edges,
                    // 1 right edges and 2 both (to the padded bounding anchors when this is the
                    // only chain); reversed, 0 aligns right edges, 1 left edges and 2 both. Other
                    // values leave the widget unaligned.
                    if (widget != largest) {
                        AnchorConnection widgetRight = widget.right;
                        AnchorConnection widgetLeft = widget.left;
                        if (reversed) {
                            int align = flow.horizontalAlign;
                            if (align != 0) {
                                if (align == 1) {
                                    widgetLeft.connect(left, 0);
                                } else if (align == 2) {
                                    widgetLeft.connect(left, 0);
                                    widgetRight.connect(right, 0);
                                }
                            } else {
                                widgetRight.connect(right, 0);
                            }
                        } else {
                            int align = flow.horizontalAlign;
                            if (align != 0) {
                                if (align != 1) {
                                    if (align == 2) {
                                        if (singleChain) {
                                            widgetLeft.connect(this.leftAnchor, this.paddingLeft);
                                            widgetRight.connect(this.rightAnchor, this.paddingRight);
                                        } else {
                                            widgetLeft.connect(left, 0);
                                            widgetRight.connect(right, 0);
                                        }
                                    }
                                } else {
                                    widgetRight.connect(right, 0);
                                }
                            } else {
                                widgetLeft.connect(left, 0);
                            }
                        }
                    }
                    previous = widget;
                }
            }
            return;
        }
    }

    /**
     * A column's height carries one trailing verticalGap from addWidget, which is subtracted here;
     * a row's height has no gaps to trim.
     */
    public final int getHeight() {
        if (this.orientation == 1) {
            return this.height - this.flow.verticalGap;
        }
        return this.height;
    }

    /**
     * A row's width carries one trailing horizontalGap, which is subtracted here; a column's width
     * is a single widget's.
     */
    public final int getWidth() {
        if (this.orientation == 0) {
            return this.width - this.flow.horizontalGap;
        }
        return this.width;
    }

    /**
     * Splits available evenly among MATCH_CONSTRAINT widgets by integer division, re-measures them
     * through the flow, then rebuilds width, height and largestWidget from the new sizes. Example:
     * available 100 over 3 such widgets gives each 33, leaving 1 unassigned.
     */
    public final void distributeMatchConstraints(int available) {
        int matchConstraintCount = this.matchConstraintCount;
        if (matchConstraintCount == 0) {
            return;
        }
        int count = this.count;
        int share = available / matchConstraintCount;
        for (int i2 = 0; i2 < count; i2++) {
            int startIndex = this.startIndex;
            FlowWidget flow = this.flow;
            if (startIndex + i2 >= flow.displayedCount) {
                break;
            }
            LayoutWidget widget = flow.displayedWidgets[startIndex + i2];
            int orientation = this.orientation;
            ConstraintWidget$DimensionBehaviour fixed = ConstraintWidget$DimensionBehaviour.FIXED;
            ConstraintWidget$DimensionBehaviour matchConstraint = ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT;
            ConstraintWidget$DimensionBehaviour horizontalBehaviour;
            ConstraintWidget$DimensionBehaviour verticalBehaviour;
            int widgetWidth;
            int widgetHeight;
            if (orientation == 0) {
                if (widget == null) {
                    continue;
                }
                ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                // Only widgets whose matchWidthDefault is 0 take a share; other match modes are
                // skipped, though they still count in the divisor.
                if (behaviours[0] != matchConstraint || widget.matchWidthDefault != 0) {
                    continue;
                }
                verticalBehaviour = behaviours[1];
                widgetHeight = widget.getHeight();
                horizontalBehaviour = fixed;
                // The main axis is measured FIXED at the share; the cross axis keeps its behaviour
                // and current size.
                widgetWidth = share;
            } else {
                if (widget == null) {
                    continue;
                }
                ConstraintWidget$DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                if (behaviours[1] != matchConstraint || widget.matchHeightDefault != 0) {
                    continue;
                }
                horizontalBehaviour = behaviours[0];
                widgetWidth = widget.getWidth();
                verticalBehaviour = fixed;
                widgetHeight = share;
            }
            flow.measureWidget(widget, horizontalBehaviour, widgetWidth, verticalBehaviour, widgetHeight);
        }
        // Totals are recomputed from scratch, because the shares replace the zero widths that
        // addWidget counted.
        this.width = 0;
        this.height = 0;
        this.largestWidget = null;
        this.largestSize = 0;
        int count1 = this.count;
        for (int i2 = 0; i2 < count1; i2++) {
            int position = this.startIndex + i2;
            FlowWidget flow = this.flow;
            if (position >= flow.displayedCount) {
                break;
            }
            LayoutWidget widget = flow.displayedWidgets[position];
            if (this.orientation == 0) {
                // The width now comes from the widget itself, so the new shares count, unlike in
                // addWidget where match widths were 0.
                int widgetWidth = widget.getWidth();
                int gap = flow.horizontalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }
                this.width = widgetWidth + gap + this.width;
                int widgetHeight = flow.getMeasuredHeight(this.maxSize, widget);
                if (this.largestWidget == null || this.largestSize < widgetHeight) {
                    this.largestWidget = widget;
                    this.largestSize = widgetHeight;
                    this.height = widgetHeight;
                }
            } else {
                int widgetWidth = flow.getMeasuredWidth(this.maxSize, widget);
                int widgetHeight = flow.getMeasuredHeight(this.maxSize, widget);
                int gap = flow.verticalGap;
                if (widget.visibility == 8) {
                    gap = 0;
                }
                this.height = widgetHeight + gap + this.height;
                if (this.largestWidget == null || this.largestSize < widgetWidth) {
                    this.largestWidget = widget;
                    this.largestSize = widgetWidth;
                    this.width = widgetWidth;
                }
            }
        }
    }

    /**
     * Resets orientation, anchors, padding and maxSize so the object can serve another run; count,
     * startIndex, width, height, largestWidget and matchConstraintCount keep their values.
     */
    public final void configure(int orientation, AnchorConnection leftAnchor, AnchorConnection topAnchor, AnchorConnection rightAnchor, AnchorConnection bottomAnchor, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int maxSize) {
        this.orientation = orientation;
        this.leftAnchor = leftAnchor;
        this.topAnchor = topAnchor;
        this.rightAnchor = rightAnchor;
        this.bottomAnchor = bottomAnchor;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.maxSize = maxSize;
    }
}
