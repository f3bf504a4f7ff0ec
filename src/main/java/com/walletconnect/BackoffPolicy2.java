/*
 * Holds a mutable pair of ints, x and y, tagged by an int kind. The two-int constructor sets kind
 * 3 and the no-argument one sets kind 0. getX returns x for every kind, and toPair copies both
 * values into a new IntPair.
 */
package com.walletconnect;

public final class BackoffPolicy2 {

    public int x;
    public int y;
    public int kind;

    public BackoffPolicy2() {
        kind = 0;
    }

    public BackoffPolicy2(int x, int y) {
        this(x, y, 3);
    }

    public BackoffPolicy2(int x, int y, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        switch (kind) {
            case 3:
                return x;
            default:
                return x;
        }
    }

    public final IntPair toPair() {
        return new IntPair(x, y);
    }

    @Override
    public final String toString() {
        // Only kind 2 gets its own text, built from '<', x and a space, with y and '>' passed to
        // StringUtil.appendAndClose; every other kind falls back to Object's default text.
        switch (kind) {
            case 2:
                return StringUtil.appendAndClose(new StringBuilder("<").append(x).append(' '), y, '>');
            default:
                return super.toString();
        }
    }

}
