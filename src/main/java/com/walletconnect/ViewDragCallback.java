/*
 * Combines a set of abstract view-drag callbacks with static helpers that share only the class.
 * charMatches, driven by JAMO_INDEX, and matchesInitials compare search text. A second group does
 * direction geometry on Rect values keyed by the codes 17, 33, 66 and 130. getRawClass and
 * containsTypeVariable inspect java.lang.reflect.Type values. The rest do arithmetic on 12-word
 * int arrays: multiplyField, squareField and squareRepeated build 24 words through FieldMath, then
 * call reduceWide, which calls reduceCarry, which may call addOne; subtractField corrects a borrow
 * in place.
 */
package com.walletconnect;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.regex.Pattern;

public abstract class ViewDragCallback {

    /**
     * Subclasses must implement these six; the drag-range getters and onViewCaptured below have
     * defaults.
     */
    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract boolean tryCaptureView(View child, int pointerId);

    public static final Type[] NO_TYPES;
    public static final char[] JAMO_INDEX;
    public static final SizedCache sizedCache;
    public static final byte[] CODE_BYTES_1;
    public static final byte[] CODE_BYTES_2;
    public static final byte[] CODE_BYTES_3;
    public static final byte[] CODE_BYTES_4;
    public static final byte[] CODE_BYTES_5;
    public static final byte[] CODE_BYTES_6;
    public static final byte[] CODE_BYTES_7;
    public static final int[] REDUCTION_CONSTANTS;
    public static final int[] SQUARE_CONSTANTS;
    public static final int[] TABLE_OFFSETS;

    static {
        NO_TYPES = null;
        // Read only by charMatches at index query - 12593, so its 30 entries cover query values
        // 12593 through 12622. Each entry is the lowest target that query accepts, and the
        // accepted range runs 588 chars up from it.
        JAMO_INDEX = new char[]{0xAC00, 0xAE4C, 0x20, 0xB098, 0x20, 0x20, 0xB2E4, 0xB530, 0xB77C, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0x20, 0xB9C8, 0xBC14, 0xBE60, 0x20, 0xC0AC, 0xC2F8, 0xC544, 0xC790, 0xC9DC, 0xCC28, 0xCE74, 0xD0C0, 0xD30C, 0xD558};
        sizedCache = new SizedCache(20);
        CODE_BYTES_1 = new byte[]{48, 0x31, 53, 0};
        CODE_BYTES_2 = new byte[]{48, 0x31, 48, 0};
        CODE_BYTES_3 = new byte[]{48, 48, 57, 0};
        CODE_BYTES_4 = new byte[]{48, 48, 53, 0};
        CODE_BYTES_5 = new byte[]{48, 48, 0x31, 0};
        CODE_BYTES_6 = new byte[]{48, 48, 0x31, 0};
        CODE_BYTES_7 = new byte[]{48, 48, 0x32, 0};
        // Twelve words that reduceCarry compares the result against, through
        // IntArrayMath.isGreaterOrEqual, when word 11 is all ones.
        REDUCTION_CONSTANTS = new int[]{-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1};
        SQUARE_CONSTANTS = new int[]{1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1};
        TABLE_OFFSETS = new int[]{-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2};
    }

    /**
     * Three cases are tried in order. A query in [44032, 55204) matches a target in [query, query
     * + 28), so 44032 accepts 44032 through 44059. A query in [12593, 12623) matches a target in
     * [base, base + 588), with base taken from JAMO_INDEX. A space matches only a space. Any other
     * query returns false, even against an identical char.
     */
    public static boolean charMatches(char query, char target) {
        if (44032 <= query && query < 55204) {
            if (query <= target && target < query + 28) {
                return true;
            }

            return false;
        }
        else if (12593 <= query && query < 12623) {
            int base = ViewDragCallback.JAMO_INDEX[query - 12593];
            if (base <= target && target < base + 588) {
                return true;
            }

            return false;
        }
        else if (query == 32 && query == target) {
            return true;
        }

        return false;
    }

    /**
     * Works on a multiword number with word 0 least significant. It adds +1 to word 0, -1 to word
     * 1 and +1 to words 3 and 4, and word 2 changes only through carry. The arithmetic shift sum
     * >> 32 gives a signed carry, so a borrow out of word 1 moves on as -1. Example: word 0 of
     * 0xFFFFFFFF becomes 0 and carries 1, which cancels the -1 on word 1. A carry out of word 4
     * continues through IntArrayMath.incrementAt from word 5.
     */
    public static void addOne(int[] values) {
        long sum = (((long) values[0]) & 0xFFFFFFFFL) + 1L;
        values[0] = ((int) sum);
        sum = (((long) values[1]) & 0xFFFFFFFFL) - 1L + (sum >> 32);
        values[1] = ((int) sum);
        long carry = sum >> 32;
        if (carry != 0L) {
            carry += (((long) values[2]) & 0xFFFFFFFFL);
            values[2] = ((int) carry);
            carry >>= 32;
        }

        sum = (0xFFFFFFFFL & ((long) values[3])) + 1L + carry;
        values[3] = ((int) sum);
        sum = (((long) values[4]) & 0xFFFFFFFFL) + 1L + (sum >> 32);
        values[4] = ((int) sum);
        if ((sum >> 32) != 0L) {
            IntArrayMath.incrementAt(values, 12, 5);
        }
    }

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    /**
     * Decides whether rect1 beats rect2 as the next target from source in direction. rect1 can win
     * only if it overlaps source across the direction and rect2 does not; otherwise the result is
     * false. An unsupported direction throws first, from isOverlappingInDirection.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        boolean rect1InBeam = ViewDragCallback.isOverlappingInDirection(direction, source, rect1);
        boolean rect2InBeam = ViewDragCallback.isOverlappingInDirection(direction, source, rect2);
        if (!rect2InBeam && rect1InBeam) {
            if (direction == 17 || direction == 66 || direction == 33 || (direction == 130)) {
                if (direction == 17) {
                    if (source.left < rect2.right) {
                        return true;
                    }
                } else if (direction == 66) {
                    if (source.right > rect2.left) {
                        return true;
                    }
                } else if (direction == 33) {
                    if (source.top < rect2.bottom) {
                        return true;
                    }
                } else if ((direction == 130) && (source.bottom > rect2.top)) {
                    return true;
                }

                // For 17 and 66, rect1 wins once the edge tests above fail. For 33 and 130, rect1
                // wins when its gap is smaller than rect2's far-edge distance, floored at 1.
                // Example for 130: source.bottom 10 and rect1.top 30 give a gap of 20, rect2
                // spanning 12..60 gives 50, so rect1 wins.
                if (direction != 17 && direction != 66) {
                    int gap = ViewDragCallback.getGapInDirection(direction, source, rect1);
                    int farEdgeDistance = direction == 17 ? source.left - rect2.left : (direction == 66 ? rect2.right - source.right : (direction == 33 ? source.top - rect2.top : ((direction == 130) ? rect2.bottom - source.bottom : 0)));
                    if (gap < Math.max(1, farEdgeDistance)) {
                        return true;
                    }

                    return false;
                }

                return true;
            }

            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return false;
    }

    /**
     * Checks overlap on the axis across the direction: the vertical spans for 17 and 66, the
     * horizontal spans for 33 and 130. Touching edges count, so spans 0..10 and 10..20 overlap.
     */
    public static boolean isOverlappingInDirection(int direction, Rect source, Rect rect) {
        if (direction != 17 && direction != 66) {
            if (direction != 33 && direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }

            if (rect.right >= source.left && rect.left <= source.right) {
                return true;
            }

            return false;
        }

        if (rect.bottom >= source.top && rect.top <= source.bottom) {
            return true;
        }

        return false;
    }

    /**
     * Reduces a Type to a Class. A parameterized type gives its raw class, and a generic array
     * gives the array class of its reduced component, so List<String>[] gives List[]. A type
     * variable gives Object whatever its bounds. A wildcard uses its first upper bound, so ? super
     * Integer gives Object. null throws NullPointerException.
     */
    public static Class getRawClass(Type type) {
        if (type != null) {
            if ((type instanceof Class)) {
                return ((Class) type);
            } else if ((type instanceof ParameterizedType)) {
                Type rawType = ((ParameterizedType) type).getRawType();
                if ((rawType instanceof Class)) {
                    return ((Class) rawType);
                }

                throw new IllegalArgumentException();
            } else if ((type instanceof GenericArrayType)) {
                return Array.newInstance(ViewDragCallback.getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
            } else if ((type instanceof TypeVariable)) {
                return Object.class;
            } else if ((type instanceof WildcardType)) {
                return ViewDragCallback.getRawClass((((WildcardType) type).getUpperBounds())[0]);
            } else {
                StringBuilder message = new StringBuilder();
                message.append("Expected a Class, ParameterizedType, or GenericArrayType, but <");
                message.append(type);
                message.append("> is of type ");
                message.append(type.getClass().getName());
                throw new IllegalArgumentException(message.toString());
            }
        }

        throw new NullPointerException("type == null");
    }

    /**
     * Returns true when the type is or contains a type variable or a wildcard; List<?> counts. A
     * Class gives false, and for a parameterized type only its actual type arguments are searched,
     * recursively. null and unknown Type kinds reach the IllegalArgumentException, with null shown
     * as "null".
     */
    public static boolean containsTypeVariable(Type type) {
        boolean found = false;
        if ((type instanceof Class)) {
            return found;
        }

        int index = 0;
        if ((type instanceof ParameterizedType)) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            int count = arguments.length;
            while (index < count) {
                if (ViewDragCallback.containsTypeVariable(arguments[index])) {
                    return true;
                }

                ++index;
            }

            return found;
        }

        if ((type instanceof GenericArrayType)) {
            return ViewDragCallback.containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }

        if ((type instanceof TypeVariable)) {
            return true;
        }

        if ((type instanceof WildcardType)) {
            return true;
        }

        StringBuilder message = new StringBuilder();
        message.append("Expected a Class, ParameterizedType, or GenericArrayType, but <");
        String typeName = "null";
        message.append(type);
        message.append("> is of type ");
        if (type != null) {
            typeName = type.getClass().getName();
        }

        message.append(typeName);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * For 17, source.left must exceed dest.left, and dest.right must be below source.right or at
     * or before source.left. Example: source 10..20 with dest 0..15 gives true, while dest 12..30
     * gives false because neither 20 > 30 nor 10 >= 30 holds. The other directions mirror this on
     * their own edges.
     */
    public static boolean isFartherInDirection(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }

                    return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
                }

                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            }

            return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
        }

        return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
    }

    /**
     * Gap from source's leading edge to dest's near edge, clamped to 0 when they overlap. Example
     * for 66: source.right 20 and dest.left 25 give 5, while dest.left 15 gives 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect dest) {
        int gap;
        if (direction == 17) {
            gap = source.left - dest.right;
        } else if (direction == 33) {
            gap = source.top - dest.bottom;
        } else if (direction == 66) {
            gap = dest.left - source.right;
        } else if (direction == 130) {
            gap = dest.top - source.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return Math.max(0, gap);
    }

    /**
     * Compares the vertical centres for 17 and 66 and the horizontal centres for 33 and 130.
     * Centres use integer division, so top 0 with height 5 gives a centre of 2.
     */
    public static int getOrthogonalCenterDistance(int direction, Rect source, Rect dest) {
        int destCenter;
        int sourceCenter;
        if (direction != 17 && direction != 66) {
            if (direction != 33 && direction != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }

            sourceCenter = source.left + source.width() / 2;
            destCenter = dest.left + dest.width() / 2;
        } else {
            sourceCenter = source.top + source.height() / 2;
            destCenter = dest.top + dest.height() / 2;
        }

        return Math.abs(sourceCenter - destCenter);
    }

    /**
     * The 24-int scratch array receives the double-width product from FieldMath.multiply before
     * reduceWide folds it into result.
     */
    public static void multiplyField(int[] x, int[] y, int[] result) {
        int[] wide = new int[24];
        FieldMath.multiply(x, y, wide);
        ViewDragCallback.reduceWide(wide, result);
    }

    // Reduces a 24-word intermediate value into 12 words.
    public static void reduceWide(int[] wide, int[] result) {
        // The top eight words are loaded once, masked to unsigned so negative ints do not
        // sign-extend, because several output words reuse them.
        long xx16 = 0xFFFFFFFFL & ((long) wide[16]);
        long xx17 = 0xFFFFFFFFL & ((long) wide[17]);
        long xx18 = 0xFFFFFFFFL & ((long) wide[18]);
        long xx19 = 0xFFFFFFFFL & ((long) wide[19]);
        long xx20 = 0xFFFFFFFFL & ((long) wide[20]);
        long xx21 = 0xFFFFFFFFL & ((long) wide[21]);
        long xx22 = 0xFFFFFFFFL & ((long) wide[22]);
        long xx23 = 0xFFFFFFFFL & ((long) wide[23]);
        // t0 to t7 are partial sums shared between output words. Through t6 and -t0, the -1 here
        // adds -1, +1, 0, -1, -1 to words 0 to 4. That cancels exactly the +1 added to the carry
        // passed to reduceCarry, which applies +c, -c, 0, +c, +c to those words.
        long t0 = (0xFFFFFFFFL & ((long) wide[12])) + xx20 - 1L;
        long t1 = (0xFFFFFFFFL & ((long) wide[13])) + xx22;
        long t2 = (0xFFFFFFFFL & ((long) wide[14])) + xx22 + xx23;
        long t3 = (0xFFFFFFFFL & ((long) wide[15])) + xx23;
        long t4 = xx17 + xx21;
        long t5 = xx21 - xx23;
        long t6 = t0 + t5;
        long t7 = xx22 - xx23;
        // sum >> 32 is an arithmetic shift, so both carries and borrows flow into the next word;
        // only the low 32 bits are stored.
        long sum = (0xFFFFFFFFL & ((long) wide[0])) + t6;
        result[0] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[1])) + xx23 - t0 + t1 + (sum >> 32);
        result[1] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[2])) - xx21 - t1 + t2 + (sum >> 32);
        result[2] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[3])) - t2 + t3 + t6 + (sum >> 32);
        result[3] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[4])) + xx16 + xx21 + t1 - t3 + t6 + (sum >> 32);
        result[4] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[5])) - xx16 + t1 + t2 + t4 + (sum >> 32);
        result[5] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[6])) + xx18 - xx17 + t2 + t3 + (sum >> 32);
        result[6] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[7])) + xx16 + xx19 - xx18 + t3 + (sum >> 32);
        result[7] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[8])) + xx16 + xx17 + xx20 - xx19 + (sum >> 32);
        result[8] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[9])) + xx18 - xx20 + t4 + (sum >> 32);
        result[9] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[10])) + xx18 + xx19 - t5 + t7 + (sum >> 32);
        result[10] = ((int) sum);
        sum = (0xFFFFFFFFL & ((long) wide[11])) + xx19 + xx20 - t7 + (sum >> 32);
        result[11] = ((int) sum);
        ViewDragCallback.reduceCarry((int) ((sum >> 32) + 1L), result);
    }

    /**
     * Reads c as an unsigned 32-bit value and applies +c to word 0, -c to word 1 and +c to words 3
     * and 4; word 2 changes only by the carry from word 1. A c of 0 skips this step. addOne then
     * runs once in either of two cases. In the first, the carry out of word 4 is nonzero and
     * incrementAt from word 5 returns nonzero. In the second, word 11 is -1 and the value is at
     * least REDUCTION_CONSTANTS.
     */
    public static void reduceCarry(int carry, int[] values) {
        long overflow;
        if (carry != 0) {
            long carryValue = 0xFFFFFFFFL & carry;
            long sum = (0xFFFFFFFFL & ((long) values[0])) + carryValue;
            values[0] = ((int) sum);
            sum = (0xFFFFFFFFL & ((long) values[1])) - carryValue + (sum >> 32);
            values[1] = ((int) sum);
            long borrow = sum >> 32;
            if (borrow != 0L) {
                borrow += (0xFFFFFFFFL & ((long) values[2]));
                values[2] = ((int) borrow);
                borrow >>= 32;
            }

            sum = (0xFFFFFFFFL & ((long) values[3])) + carryValue + borrow;
            values[3] = ((int) sum);
            sum = (0xFFFFFFFFL & ((long) values[4])) + carryValue + (sum >> 32);
            values[4] = ((int) sum);
            overflow = sum >> 32;
        } else {
            overflow = 0L;
        }

        if ((overflow != 0L && IntArrayMath.incrementAt(values, 12, 5) != 0) || (values[11] == -1 && (IntArrayMath.isGreaterOrEqual(12, values, ViewDragCallback.REDUCTION_CONSTANTS)))) {
            ViewDragCallback.addOne(values);
        }
    }

    /**
     * Accepts target when it contains query literally. Otherwise each char of the trimmed query
     * must match the target char at the same index under charMatches. The length check ensures
     * every target.charAt index is in range.
     */
    public static boolean matchesInitials(String query, String target) {
        String trimmed = query.trim();
        // The length check and the indexing below both use the trimmed query.
        if (trimmed.length() > target.length()) {
            return false;
        }

        if (target.matches(".*" + Pattern.quote(query) + ".*")) {
            return true;
        }

        int last = trimmed.length() - 1;
        // Pairs are checked from both ends inward, up to middle. Length 5 gives last 4, middle 2
        // and pairs (0,4), (1,3), (2,2). Length 4 gives last 3, middle 2 and pairs (0,3), (1,2),
        // (2,1).
        int middle = last % 2 == 0 ? last / 2 : last / 2 + 1;
        boolean matched = true;
        int index = 0;
        while (index <= middle) {
            matched = matched && ViewDragCallback.charMatches(trimmed.charAt(index), target.charAt(index)) && ViewDragCallback.charMatches(trimmed.charAt(last - index), target.charAt(last - index));
            if (!matched) {
                return false;
            }

            ++index;
        }

        return matched;
    }

    /**
     * Same as multiplyField, with FieldMath.square filling the scratch array.
     */
    public static void squareField(int[] x, int[] result) {
        int[] wide = new int[24];
        FieldMath.square(x, wide);
        ViewDragCallback.reduceWide(wide, result);
    }

    /**
     * Runs times square-then-reduce rounds, reading x only in the first round and result after
     * that. Because the loop is do-while, times of 0 or less still does one round. Example: times
     * 3 squares x once, then squares result twice more.
     */
    public static void squareRepeated(int times, int[] x, int[] result) {
        int[] wide = new int[24];
        FieldMath.square(x, wide);
        do {
            ViewDragCallback.reduceWide(wide, result);
            --times;
            if (times <= 0) {
                break;
            }

            FieldMath.square(result, wide);
        }
        while (true);
    }

    /**
     * When IntArrayMath.subtract returns nonzero, applies the mirror of addOne: -1 on word 0, +1
     * on word 1 and -1 on words 3 and 4. Word 2 changes only by carry, and a borrow out of word 4
     * continues through decrementAt from word 5.
     */
    public static void subtractField(int[] x, int[] y, int[] result) {
        if (IntArrayMath.subtract(12, x, y, result) != 0) {
            long sum = (((long) result[0]) & 0xFFFFFFFFL) - 1L;
            result[0] = ((int) sum);
            sum = (((long) result[1]) & 0xFFFFFFFFL) + 1L + (sum >> 32);
            result[1] = ((int) sum);
            long carry = sum >> 32;
            if (carry != 0L) {
                carry += (((long) result[2]) & 0xFFFFFFFFL);
                result[2] = ((int) carry);
                carry >>= 32;
            }

            sum = (((long) result[3]) & 0xFFFFFFFFL) - 1L + carry;
            result[3] = ((int) sum);
            sum = (((long) result[4]) & 0xFFFFFFFFL) - 1L + (sum >> 32);
            result[4] = ((int) sum);
            if ((sum >> 32) != 0L) {
                IntArrayMath.decrementAt(result, 12, 5);
            }
        }
    }
}
