/*
 * Holds a kind tag, a mask of comparison flags and four ints, and checks those ints against one
 * another through the mask. Kind 2 is built with index -1 and prints as index|current. Other kinds
 * derive index as second plus first and use the default toString.
 */
package com.walletconnect;

public final class ScrollPosition {

    public final int kind;
    public int flags;
    public int minValue;
    public int maxValue;
    public int current;
    public int index;

    public ScrollPosition() {
        this.kind = 0;
        flags = 0;
    }

    // Each 3-bit group of flags lists the accepted comparison results: 1 greater, 2 equal, 4 less.
    public final boolean matchesFlags() {
        // A group of zero skips its check, so flags 0 always match. Example: flags 0x12, current
        // 5, minValue 5, maxValue 9: the first group gives 2 (equal), which is set; the second
        // gives 4 (less), shifted to 0x40, which is not in 0x12, so the result is false.
        int flags = this.flags;
        if ((flags & 7) != 0) {
            int cmpLeft = this.current;
            int cmpRight = this.minValue;
            int cmpResult = cmpLeft > cmpRight ? 1 : cmpLeft == cmpRight ? 2 : 4;
            if ((flags & cmpResult) == 0) return false;
        }

        if ((flags & 0x70) != 0) {
            int cmpLeft = this.current;
            int cmpRight = this.maxValue;
            int cmpResult = cmpLeft > cmpRight ? 1 : cmpLeft == cmpRight ? 2 : 4;
            if ((flags & (cmpResult << 4)) == 0) return false;
        }

        if ((flags & 0x700) != 0) {
            int cmpLeft = this.index;
            int cmpRight = this.minValue;
            int cmpResult = cmpLeft > cmpRight ? 1 : cmpLeft == cmpRight ? 2 : 4;
            if ((flags & (cmpResult << 8)) == 0) return false;
        }

        if ((flags & 0x7000) != 0) {
            int cmpLeft = this.index;
            int cmpRight = this.maxValue;
            int cmpResult = cmpLeft > cmpRight ? 1 : cmpLeft == cmpRight ? 2 : 4;
            if ((flags & (cmpResult << 12)) == 0) return false;
        }
        return true;
    }

    public final boolean isAtSlot(int value) {
        // Matches when maxValue is three times value mod 3, so for non-negative value only 0, 3 or
        // 6 can match; -1 never matches. Example: value 5 gives 5 % 3 = 2, so maxValue must be 6.
        return value != -1 && this.maxValue == ((value % 3) * 3);
    }

    public final void computeIndex() {
        // Integer division drops remainders. Example: maxValue 7 and current 65 give 7/3 = 2 and
        // 65/30 = 2, so index = 2 + 2*3 = 8.
        this.index = maxValue / 3 + (current / 30) * 3;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return (this.index) + "|" + this.current;
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 maps first to minValue, second to maxValue and third to current, with index -1. Any
     * other kind maps first to maxValue, second to current and third to minValue, with index =
     * second + first.
     */
    public ScrollPosition(int flags, int first, int second, int third, int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.flags = flags;
            this.minValue = third;
            this.maxValue = first;
            this.current = second;
            this.index = second + first;
            return;
        }
        this.index = -1;
        this.flags = flags;
        this.minValue = first;
        this.maxValue = second;
        this.current = third;
    }
}
