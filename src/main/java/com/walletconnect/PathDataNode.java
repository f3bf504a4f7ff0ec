/*
 * Turns parsed SVG path commands into calls on an Android Path. toPath walks the nodes in order
 * and carries three things from one node to the next: the pen position, the last control point,
 * and the start of the current subpath. It reads each node's points in groups whose size depends
 * on the command letter. Uppercase letters use absolute coordinates and lowercase letters use
 * offsets from the pen. Arcs are handed to arcTo, which finds the ellipse centre and draws the arc
 * as a chain of cubic curves.
 */
package com.walletconnect;

import android.graphics.Path;
import android.util.Log;

/**
 * Each PathDataNode represents one command in a "d" attribute of the svg
 * file.
 * An array of PathDataNode can represent the whole "d" attribute.
 */
public final class PathDataNode {

    /**
     * The command letter picks both the drawing call and how many values one group takes.
     */
    public char type;
    /**
     * May hold several groups of the same command back to back. It must hold a whole number of
     * groups, since each step reads up to values[k + numCoords - 1].
     */
    public float[] points;

    /**
     * Appends an elliptical arc from (s_x, s_y) to (e_x, e_y) to the path,
     * approximated by cubic Bezier segments.
     */
    public static void arcTo(Path path,
            float s_x,
            float s_y,
            float e_x,
            float e_y,
            float a_x,
            float a_y,
            float theta,
            boolean isMoreThanHalf,
            boolean isPositiveArc) {
        // Convert rotation angle from degrees to radians
        double thetaD = Math.toRadians(theta);
        // Pre-compute rotation matrix entries
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        // Transform (s_x, s_y) and (e_x, e_y) to the unrotated frame
        double dx1 = (s_x * cosTheta + s_y * sinTheta) / a_x;
        // Dividing by the radii as well as rotating maps the ellipse onto a unit circle, so the
        // centre search below is circle geometry.
        double dy1 = (-s_x * sinTheta + s_y * cosTheta) / a_y;
        double dx2 = (e_x * cosTheta + e_y * sinTheta) / a_x;
        double dy2 = (-e_x * sinTheta + e_y * cosTheta) / a_y;
        // Compute the center of the ellipse.
        double prodSq = (dx1 - dx2) * (dx1 - dx2) + (dy1 - dy2) * (dy1 - dy2);

        // prodSq is the squared chord length on the unit circle. Zero means start and end
        // coincide, and no arc is drawn.
        if (prodSq == 0f) {
            Log.w("PathParser", " Points are coincident");
            return; // exclude equal points
        }
        // For a unit circle with chord length L, the centre lies sqrt(1 - L²/4) from the chord
        // midpoint. d times L² equals that distance squared, so root times the chord has exactly
        // that length.
        double d = 1f / prodSq - 0.25f;
        // d < 0 means L > 2, so the chord is longer than the diameter and no ellipse with these
        // radii fits.
        if (d < 0f) {
            Log.w("PathParser", "Points are too far apart " + prodSq);
            // The radii are scaled so the normalized chord becomes 1.99999, just under the
            // diameter. For example, prodSq = 16 (L = 4) gives k ≈ 2.00001, and the recursive call
            // then finds d slightly positive.
            float k = (float) (Math.sqrt(prodSq) / 1.99999);
            arcTo(path, s_x, s_y, e_x, e_y, a_x * k, a_y * k, theta,
                    isMoreThanHalf, isPositiveArc);
            return;
        }
        double root = Math.sqrt(d);

        // (dx, dy) is the chord scaled to the midpoint-to-centre distance. A quarter turn of it
        // points from the midpoint to the centre.
        double dx = root * (dx1 - dx2);
        double dy = root * (dy1 - dy2);

        double cx;
        double cy;
        // Two centres are possible, one on each side of the chord, and the flags choose between
        // them. Equal flags take the midpoint plus (-dy, dx); unequal flags take the opposite
        // side.
        if (isMoreThanHalf == isPositiveArc) {
            cx = (dx1 + dx2) / 2f - dy;
            cy = (dy1 + dy2) / 2f + dx;
        } else {
            cx = (dx1 + dx2) / 2f + dy;
            cy = (dy1 + dy2) / 2f - dx;
        }

        double thetaS = Math.atan2(dy1 - cy, dx1 - cx);
        double thetaE = Math.atan2(dy2 - cy, dx2 - cx);
        double sweep = thetaE - thetaS;
        // When the sign of the sweep disagrees with the requested direction, a full turn is added
        // or removed. For example, start 0 and end π/2 with isPositiveArc false turn the sweep of
        // π/2 into -3π/2.
        if (isPositiveArc != (sweep >= 0)) {
            if (sweep > 0f) {
                sweep -= 2f * Math.PI;
            } else {
                sweep += 2f * Math.PI;
            }
        }
        // This undoes the normalization: the centre is scaled by the radii, then rotated back by
        // theta into path coordinates.
        cx *= a_x;
        cy *= a_y;
        double tcx = cx;
        cx = cx * cosTheta - cy * sinTheta;
        cy = tcx * sinTheta + cy * cosTheta;

        // There is one segment per π/4 of sweep, rounded up, so -3π/2 gives 6 segments and π/2
        // gives 2.
        int segments = (int) Math.ceil(Math.abs(sweep * 4f / Math.PI));
        double prevX = s_x;
        double prevY = s_y;
        double eta = thetaS;
        double sinEta = Math.sin(eta);
        double cosEta = Math.cos(eta);
        // Derivative of the ellipse at the start of the current segment
        double dp1x = -a_x * cosTheta * sinEta - a_y * sinTheta * cosEta;
        double dp1y = -a_x * sinTheta * sinEta + a_y * cosTheta * cosEta;
        double angleStep = sweep / segments;

        for (int k = 0; k < segments; k++) {
            double etaToBe = eta + angleStep;
            double sinEtaToBe = Math.sin(etaToBe);
            double cosEtaToBe = Math.cos(etaToBe);
            // This is the point on the rotated ellipse at etaToBe, which becomes the end of this
            // segment.
            double ep1x = a_x * cosTheta * cosEtaToBe + cx - a_y * sinTheta * sinEtaToBe;
            double ep1y = a_y * cosTheta * sinEtaToBe + (a_x * sinTheta * cosEtaToBe + cy);
            // Then the second control line
            double dp2x = -a_x * cosTheta * sinEtaToBe - a_y * sinTheta * cosEtaToBe;
            double dp2y = -a_x * sinTheta * sinEtaToBe + a_y * cosTheta * cosEtaToBe;
            double dEta = etaToBe - eta;
            double ed = Math.tan(dEta / 2.0);
            double sind = Math.sin(dEta);
            // Control points lie along the tangents at both ends, scaled by kk. For a step of π/4,
            // tan(π/8) ≈ 0.414 gives kk ≈ 0.265.
            double kk = (Math.sqrt(ed * 3.0 * ed + 4.0) - 1.0) * sind / 3.0;
            path.rLineTo(0f, 0f);
            // The curve starts at the path's current point, so the pen must already be at (s_x,
            // s_y). prevX and prevY only feed the first control point.
            path.cubicTo((float) (prevX + kk * dp1x), (float) (prevY + kk * dp1y),
                    (float) (ep1x - kk * dp2x), (float) (ep1y - kk * dp2y), (float) ep1x, (float) ep1y);
            eta = etaToBe;
            prevX = ep1x;
            prevY = ep1y;
            // The end tangent of this segment becomes the start tangent of the next.
            dp1x = dp2x;
            dp1y = dp2y;
        }
    }

    /**
     * Convert an array of PathDataNode to Path.
     *
     * @param node The source array of PathDataNode.
     * @param path The target Path object.
     */
    public static void toPath(PathDataNode[] node, Path path) {
        // Holds the pen x and y, the last control point x and y, and the subpath start x and y,
        // carried between nodes. All start at zero.
        float[] current = new float[6];
        // Starting as 'm' means a leading S, s, T or t finds no earlier curve to reflect.
        char previousCommand = 'm';
        for (int i = 0; i < node.length; i++) {
            PathDataNode currentNode = node[i];
            char cmd = currentNode.type;

            float[] values = currentNode.points;
            // These are unpacked into locals for this node and written back to current after all
            // its groups are drawn.
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float currentSegmentStartX = current[4];
            float currentSegmentStartY = current[5];
            int numCoords;
            // numCoords is how many values one group takes: 7 for arcs, 6 for cubics, 4 for
            // quadratics and smooth cubics, 1 for horizontal and vertical lines, and 2 otherwise.
            switch (cmd) {
                case 'A':
                case 'a':
                    numCoords = 7;
                    break;
                case 'C':
                case 'c':
                    numCoords = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    numCoords = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    numCoords = 4;
                    break;
                case 'Z':
                case 'z':
                    path.close();
                    // Move the pen back to the start of the closed segment.
                    path.moveTo(currentSegmentStartX, currentSegmentStartY);
                    // The pen and control point both reset to the subpath start saved by the last
                    // M or m.
                    currentX = currentSegmentStartX;
                    ctrlPointX = currentX;
                    currentY = currentSegmentStartY;
                    ctrlPointY = currentY;
                    // falls through
                default:
                    // Z and z fall into the stride of 2, which only matters if points is
                    // non-empty, and the inner switch ignores such values. L, M, T, l, m, t and
                    // unlisted letters read pairs.
                    numCoords = 2;
                    break;
            }

            int k = 0;
            // Each pass draws one group and advances k by numCoords. For example, an 'l' node with
            // four values draws two lines.
            while (k < values.length) {
                switch (cmd) {
                    case 'A': {
                        // Values are rx, ry, rotation in degrees, the large-arc flag, the sweep
                        // flag, then the end point. Any nonzero flag counts as true.
                        arcTo(path, currentX, currentY, values[k + 5], values[k + 6],
                                values[k], values[k + 1], values[k + 2],
                                values[k + 3] != 0f, values[k + 4] != 0f);
                        currentX = values[k + 5];
                        currentY = values[k + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    }
                    case 'C': {
                        path.cubicTo(values[k], values[k + 1], values[k + 2],
                                values[k + 3], values[k + 4], values[k + 5]);
                        currentX = values[k + 4];
                        currentY = values[k + 5];
                        // The second control point is kept so a following S or s can mirror it.
                        ctrlPointX = values[k + 2];
                        ctrlPointY = values[k + 3];
                        break;
                    }
                    case 'H': {
                        path.lineTo(values[k], currentY);
                        currentX = values[k];
                        break;
                    }
                    case 'Q': {
                        path.quadTo(values[k], values[k + 1], values[k + 2], values[k + 3]);
                        ctrlPointX = values[k];
                        ctrlPointY = values[k + 1];
                        currentX = values[k + 2];
                        currentY = values[k + 3];
                        break;
                    }
                    case 'V': {
                        path.lineTo(currentX, values[k]);
                        currentY = values[k];
                        break;
                    }
                    case 'a': {
                        // arcTo works in absolute coordinates, so the relative end point is offset
                        // by the pen before the call.
                        arcTo(path, currentX, currentY, values[k + 5] + currentX,
                                values[k + 6] + currentY, values[k], values[k + 1],
                                values[k + 2], values[k + 3] != 0f,
                                values[k + 4] != 0f);
                        currentX += values[k + 5];
                        currentY += values[k + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        break;
                    }
                    case 'c': {
                        path.rCubicTo(values[k], values[k + 1], values[k + 2],
                                values[k + 3], values[k + 4], values[k + 5]);
                        ctrlPointX = currentX + values[k + 2];
                        ctrlPointY = currentY + values[k + 3];
                        currentX += values[k + 4];
                        currentY += values[k + 5];
                        break;
                    }
                    case 'h': {
                        path.rLineTo(values[k], 0f);
                        currentX += values[k];
                        break;
                    }
                    case 'q': {
                        path.rQuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]);
                        ctrlPointX = currentX + values[k];
                        ctrlPointY = values[k + 1] + currentY;
                        currentX += values[k + 2];
                        currentY += values[k + 3];
                        break;
                    }
                    case 'v': {
                        path.rLineTo(0f, values[k]);
                        currentY += values[k];
                        break;
                    }
                    case 'L': {
                        path.lineTo(values[k], values[k + 1]);
                        currentX = values[k];
                        currentY = values[k + 1];
                        break;
                    }
                    case 'M': {
                        currentX = values[k];
                        currentY = values[k + 1];
                        if (k > 0) {
                            // According to the spec, if a moveto is followed by multiple
                            // pairs of coordinates, the subsequent pairs are treated as
                            // implicit lineto commands.
                            path.lineTo(currentX, currentY);
                        } else {
                            // Only the first pair starts a new subpath and records its start for
                            // Z.
                            path.moveTo(currentX, currentY);
                            currentSegmentStartY = currentY;
                            currentSegmentStartX = currentX;
                        }
                        break;
                    }
                    case 'S': {
                        // After a cubic, the first control point is the previous second control
                        // point mirrored through the pen; otherwise it is the pen itself. For
                        // example, pen (10, 10) with previous control (8, 6) gives (12, 14).
                        // currentX and currentY hold that control point until the end point
                        // overwrites them.
                        if (previousCommand == 'c' || previousCommand == 's'
                                || previousCommand == 'C' || previousCommand == 'S') {
                            currentY = currentY * 2f - ctrlPointY;
                            currentX = currentX * 2f - ctrlPointX;
                        }
                        path.cubicTo(currentX, currentY, values[k], values[k + 1],
                                values[k + 2], values[k + 3]);
                        ctrlPointX = values[k];
                        ctrlPointY = values[k + 1];
                        currentX = values[k + 2];
                        currentY = values[k + 3];
                        break;
                    }
                    case 'T': {
                        if (previousCommand != 'q' && previousCommand != 't'
                                && previousCommand != 'Q' && previousCommand != 'T') {
                            // If the previous command was not a q, t, Q, or T, assume that the
                            // control point is coincident with the current point
                            ctrlPointX = currentX;
                            ctrlPointY = currentY;
                        } else {
                            // The control point is the reflection of the previous control point
                            ctrlPointX = currentX * 2f - ctrlPointX;
                            ctrlPointY = currentY * 2f - ctrlPointY;
                        }
                        path.quadTo(ctrlPointX, ctrlPointY, values[k], values[k + 1]);
                        currentX = values[k];
                        currentY = values[k + 1];
                        break;
                    }
                    case 'l': {
                        path.rLineTo(values[k], values[k + 1]);
                        currentX += values[k];
                        currentY += values[k + 1];
                        break;
                    }
                    case 'm': {
                        currentX += values[k];
                        currentY += values[k + 1];
                        if (k > 0) {
                            // According to the spec, if a moveto is followed by multiple
                            // pairs of coordinates, the subsequent pairs are treated as
                            // implicit lineto commands.
                            path.rLineTo(values[k], values[k + 1]);
                        } else {
                            path.rMoveTo(values[k], values[k + 1]);
                            currentSegmentStartY = currentY;
                            currentSegmentStartX = currentX;
                        }
                        break;
                    }
                    case 's': {
                        float reflectiveCntrlPtX = 0;
                        float reflectiveCntrlPtY = 0;
                        if (previousCommand == 'c' || previousCommand == 's'
                                || previousCommand == 'C' || previousCommand == 'S') {
                            // This is the same mirroring as S but kept as an offset from the pen,
                            // so (10, 10) and (8, 6) give (2, 4).
                            reflectiveCntrlPtX = currentX - ctrlPointX;
                            reflectiveCntrlPtY = currentY - ctrlPointY;
                        }
                        path.rCubicTo(reflectiveCntrlPtX, reflectiveCntrlPtY,
                                values[k], values[k + 1],
                                values[k + 2], values[k + 3]);
                        ctrlPointX = currentX + values[k];
                        ctrlPointY = currentY + values[k + 1];
                        currentX += values[k + 2];
                        currentY += values[k + 3];
                        break;
                    }
                    case 't': {
                        float reflectiveCntrlPtX = 0;
                        float reflectiveCntrlPtY = 0;
                        if (previousCommand == 'q' || previousCommand == 't'
                                || previousCommand == 'Q' || previousCommand == 'T') {
                            reflectiveCntrlPtX = currentX - ctrlPointX;
                            reflectiveCntrlPtY = currentY - ctrlPointY;
                        }
                        path.rQuadTo(reflectiveCntrlPtX, reflectiveCntrlPtY,
                                values[k], values[k + 1]);
                        // The control point is stored as an absolute point before the pen moves,
                        // so a later T or t can mirror it.
                        ctrlPointX = reflectiveCntrlPtX + currentX;
                        ctrlPointY = reflectiveCntrlPtY + currentY;
                        currentX += values[k];
                        currentY += values[k + 1];
                        break;
                    }
                    default: {
                        break;
                    }
                }
                k += numCoords;
                // This is set per group, so later groups of the same S, s, T or t node see a
                // matching previous command and reflect.
                previousCommand = cmd;
            }

            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = currentSegmentStartX;
            current[5] = currentSegmentStartY;
            // This is also needed because a node with no values, such as z, never runs the loop.
            // Recording it stops a following smooth command from reflecting.
            previousCommand = node[i].type;
        }
    }
}
