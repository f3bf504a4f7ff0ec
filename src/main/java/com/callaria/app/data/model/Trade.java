/*
 * Executed-trade record with type, market id, time, price, volume and MIDX ids. It can also wrap a
 * list of other trades.
 */
package com.callaria.app.data.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 체결내역
 */
public class Trade {

    public String TYPE;
    /**
     * 거래 마켓id
     */
    public int MKIDX;

    /**
     * 거래 체결 시간 long type
     */
    public long TIME;

    public int[] MIDX;
    /**
     * 거래 체결 가격
     */
    public BigDecimal TT_PRICE;
    /**
     * 거래 체결 수량
     */
    public BigDecimal TT_VOLUME;

    public String OC_TYPE;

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

    {
        // The instance initializer runs before either constructor body, so MIDX is an empty array
        // rather than null and prints as "[]".
        MIDX = new int[0];
    }
    public List<Trade> list;

    public Trade() {
        // The list is always created, so subclasses can add to it right after super().
        list = new ArrayList<>();
    }

    /**
     * Copies the entries into a new list, so later changes to source are not seen here.
     */
    public Trade(List<Trade> source) {
        list = new ArrayList<>();
        list.addAll(source);
    }
}
