/*
 * Trade subclass with its own copy constructor. Its toString prints the same fields under the
 * "Trade" label.
 */
package com.callaria.app.data.model;

import java.util.Arrays;
import java.util.List;

/**
 * 체결내역  data
 */
public class TradeCm extends Trade {


    @Override
    public String toString() {
        return "Trade{" +
                "TYPE='" + TYPE + '\'' +
                ", MKIDX=" + MKIDX +
                ", MIDX=" + Arrays.toString(MIDX) +
                ", TT_PRICE=" + TT_PRICE +
                ", TT_VOLUME=" + TT_VOLUME +
                ", OC_TYPE='" + OC_TYPE + '\'' +
                ", TIME=" + TIME +
                ", list=" + list + '}';
    }

    public TradeCm() {
        super();
    }

    public TradeCm(List<TradeCm> source) {
        super();
        // super() has already created an empty list, so addAll fills it. A List<TradeCm> fits
        // because each TradeCm is a Trade.
        list.addAll(source);
    }
}
