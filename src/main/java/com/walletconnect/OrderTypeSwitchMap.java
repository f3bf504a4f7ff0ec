/*
 * Builds a lookup from OrderType ordinal to case number. Slot 1 is set to 1 after BUY is
 * referenced, inside a block that ignores NoSuchFieldError; every other slot stays 0.
 */
package com.walletconnect;

import com.callaria.app.FConstant;

public abstract class OrderTypeSwitchMap {
    public static final int[] $SwitchMap$com$callaria$app$FConstant$OrderType;

    static {
        int[] map = new int[FConstant.OrderType.values().length];
        try {
            FConstant.OrderType type = FConstant.OrderType.BUY;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$callaria$app$FConstant$OrderType = map;
    }
}
