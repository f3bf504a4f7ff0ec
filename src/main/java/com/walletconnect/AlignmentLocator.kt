/*
 * Estimates a module size from runs of alternating pixel values along the line between two points.
 * It also searches a clamped window around an estimated position for a run pattern, trying rows
 * outward from the window's middle. sizeOfBlackWhiteRun steps along one line pixel by pixel,
 * sizeOfBlackWhiteRunBothWays adds the mirrored direction, and calculateModuleSize combines both
 * endpoints. findAlignment feeds each row's run counts to a bg finder. Every method reads primary
 * as a wv.
 */
package com.walletconnect

import com.google.zxing.NotFoundException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class AlignmentLocator {

    /**
     * Its type depends on the constructor. findAlignment also casts secondary to sq2?, and that
     * nullable cast accepts the null the wv constructor leaves behind.
     */
    val primary: Any
    var secondary: Any? = null

    constructor(connectionFactory: com.tinder.scarlet.internal.connection.a, serviceMethodExecutorFactory: ServiceMethodExecutorFactory) {
        primary = connectionFactory
        secondary = serviceMethodExecutorFactory
    }

    constructor(koin: DependencyContainer) {
        primary = koin
        secondary = ConcurrentHashMap<Any, Any>()
    }

    constructor(bitMatrix: wv) {
        primary = bitMatrix
    }

    fun calculateModuleSize(topLeft: Point2, bottomLeft: Point2): Float {
        val tlX = topLeft.x.toInt()
        val tlY = topLeft.y.toInt()
        val blX = bottomLeft.x.toInt()
        val blY = bottomLeft.y.toInt()

        val sizeOfBlackWhiteBlackRunBothWays = sizeOfBlackWhiteRunBothWays(tlX, tlY, blX, blY)
        // Same measurement, starting from the other point
        val sizeOfBlackWhiteBlackRunBackwards = sizeOfBlackWhiteRunBothWays(bottomLeft.x.toInt(), blY, topLeft.x.toInt(), tlY)

        // Each measurement is divided by 7, so averaging two divides their sum by 14: 70 and 84
        // give 11, NaN and 70 give 10, and two NaNs give NaN.
        return when {
            sizeOfBlackWhiteBlackRunBothWays.isNaN() -> sizeOfBlackWhiteBlackRunBackwards / 7.0f
            sizeOfBlackWhiteBlackRunBackwards.isNaN() -> sizeOfBlackWhiteBlackRunBothWays / 7.0f
            else -> (sizeOfBlackWhiteBlackRunBothWays + sizeOfBlackWhiteBlackRunBackwards) / 14.0f
        }
    }

    fun findAlignment(moduleSize: Float, allowanceFactor: Float, estX: Int, estY: Int): ag {
        val matrix = primary as wv
        // Truncated to Int: moduleSize 4 and allowanceFactor 8 give 32, so estX 100 spans columns
        // 68..132 unless clamped, and rightX - leftX must then be at least 12.
        val allowance = (allowanceFactor * moduleSize).toInt()

        val leftX = max(0, estX - allowance)
        val rightX = min(matrix.a - 1, estX + allowance)
        if (rightX - leftX < moduleSize * 3) {
            throw NotFoundException.getNotFoundInstance()
        }

        val topY = max(0, estY - allowance)
        val bottomY = min(matrix.b - 1, estY + allowance)
        if (bottomY - topY < moduleSize * 3) {
            throw NotFoundException.getNotFoundInstance()
        }

        val alignmentFinder = bg(
            matrix,
            leftX,
            topY,
            rightX - leftX,
            bottomY - topY,
            moduleSize,
            secondary as sq2?)

        val startX = alignmentFinder.c
        val maxX = startX + alignmentFinder.e
        val middleY = alignmentFinder.d + (alignmentFinder.f / 2)
        val stateCount = intArrayOf(0, 0, 0)

        // Search rows alternating below and above the middle row
        for (y in middleY until middleY + alignmentFinder.f) {
            // Offsets i = 0, 1, 2, 3, 4 map to rows +0, -1, +1, -2, +2, so rows nearest the middle
            // are tried first and an early match skips the rest.
            val currentY = middleY + (if ((y - middleY and 0x01) == 0) (y - middleY + 1) / 2 else -((y - middleY + 1) / 2))
            stateCount[0] = 0
            stateCount[1] = 0
            stateCount[2] = 0

            var currentX = startX
            while (currentX < maxX && !alignmentFinder.a.b(currentX, currentY)) {
                currentX++
            }
            // Pixels where a.b is true count into slot 1, and other pixels count into slot 0 or 2
            // depending on the state; counting starts on the first true pixel of the row.
            var currentState = 0
            while (currentX < maxX) {
                if (alignmentFinder.a.b(currentX, currentY)) {
                    if (currentState == 1) {
                        stateCount[1]++
                    } else if (currentState == 2) {
                        if (alignmentFinder.a(stateCount)) {
                            val confirmed = alignmentFinder.b(stateCount, currentY, currentX)
                            if (confirmed != null) {
                                return confirmed
                            }
                        }
                        // The third run becomes the first and the current pixel opens a new middle
                        // run, so overlapping triples are tested: [2, 3, 2] becomes [2, 1, 0] in
                        // state 1.
                        stateCount[0] = stateCount[2]
                        stateCount[1] = 1
                        stateCount[2] = 0
                        currentState = 1
                    } else {
                        currentState += 1
                        stateCount[currentState] += 1
                    }
                } else {
                    if (currentState == 1) {
                        currentState += 1
                    }
                    stateCount[currentState] += 1
                }
                currentX++
            }
            if (alignmentFinder.a(stateCount)) {
                val confirmed = alignmentFinder.b(stateCount, currentY, maxX)
                if (confirmed != null) {
                    return confirmed
                }
            }
        }

        // With no confirmed candidate, the first entry of the finder's b collection is returned,
        // and an empty collection throws NotFoundException.
        val resultarray = alignmentFinder.b
        if (resultarray.isEmpty()) {
            throw NotFoundException.getNotFoundInstance()
        }

        return resultarray[0] as ag
    }

    fun sizeOfBlackWhiteRun(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {
        // For steep lines x and y are swapped so the loop steps along the longer axis; realX and
        // realY swap them back for each lookup, and distances are unaffected because both points
        // are swapped alike.
        val steep = abs(toY - fromY) > abs(toX - fromX)
        var fY = fromY
        var fX = fromX
        var tY = toY
        var tX = toX

        // Mild variant of Bresenham's algorithm
        if (steep) {
            var temp = fY
            fY = fX
            fX = temp

            temp = tY
            tY = tX
            tX = temp
        }

        val dX = abs(tX - fX)
        val dY = abs(tY - fY)
        var error = -dX / 2
        val xStep = if (fX < tX) 1 else -1
        val yStep = if (fY < tY) 1 else -1
        val matrix = primary as wv

        var state = 0 // In black pixels, looking for white, first or second time

        val endX = tX + xStep
        var y = fY
        var x = fX
        while (x != endX) {
            val realX = if (steep) y else x
            val realY = if (steep) x else y
            // States 0, 1 and 2 wait for false, true and false. Along values true, true, false,
            // false, true, true, false, the changes fall at steps 2, 4 and 6, and the third change
            // returns distance 6 on a horizontal line.
            if (matrix.b(realX, realY) == (state == 1)) {
                if (state == 2) {
                    return DecimalUtils.distance(x, y, fX, fY)
                }
                state++
            }
            error += dY
            if (error > 0) {
                if (y == tY) {
                    break
                }
                y += yStep
                error -= dX
            }
            x += xStep
        }
        // Found black-white-black; assume the next pixel outside the run is "white",
        // so this last point at (toX+xStep,toY) is taken as the ending.
        return if (state == 2) {
            DecimalUtils.distance(endX, tY, fX, fY)
        } else Float.NaN
        // else we didn't find even black-white-black; no estimate is really possible
    }

    fun sizeOfBlackWhiteRunBothWays(fromX: Int, fromY: Int, toX: Int, toY: Int): Float {

        var result = sizeOfBlackWhiteRun(fromX, fromY, toX, toY)
        val matrix = primary as wv

        // Now count other way -- don't run off image though of course
        var scale = 1.0f
        // Mirrors the direction and shortens it to stay inside the matrix: fromX 10 and toX 30
        // give otherToX -10, so scale is 10 / 20 = 0.5 and otherToX becomes 0; fromY 50 and toY 90
        // then give otherToY 30.
        var otherToX = fromX - (toX - fromX)
        if (otherToX < 0) {
            scale = fromX.toFloat() / (fromX - otherToX)
            otherToX = 0
        } else if (otherToX >= matrix.a) {
            scale = (matrix.a - 1 - fromX).toFloat() / (otherToX - fromX)
            otherToX = matrix.a - 1
        }
        var otherToY = (fromY - (toY - fromY) * scale).toInt()

        scale = 1.0f
        if (otherToY < 0) {
            scale = fromY.toFloat() / (fromY - otherToY)
            otherToY = 0
        } else if (otherToY >= matrix.b) {
            scale = (matrix.b - 1 - fromY).toFloat() / (otherToY - fromY)
            otherToY = matrix.b - 1
        }
        otherToX = (fromX + (otherToX - fromX) * scale).toInt()

        // A NaN from either direction makes the sum NaN, which calculateModuleSize checks for.
        result += sizeOfBlackWhiteRun(fromX, fromY, otherToX, otherToY)

        // Middle pixel is double-counted this way; subtract 1
        return result - 1.0f
    }
}
