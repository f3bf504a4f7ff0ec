/*
 * Trade record with amount, price, market code and type that can also wrap a list of other
 * records.
 */
package com.callaria.app.data.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 체결내역  data
 */
public class KTrade {
    /**
     * 수량
     */
    public BigDecimal AMOUNT;
    /**
     * 가격
     */
    public BigDecimal PRICE;
    /**
     * 마켓 코드
     */
    public int MKIDX;

    public String TYPE;

    @Override
    public String toString() {
        return "KTrade{" +
                "AMOUNT=" + AMOUNT +
                ", PRICE=" + PRICE +
                ", MKIDX=" + MKIDX +
                ", TYPE='" + TYPE + '\'' +
                ", list=" + list + '}';
    }

    public List<KTrade> list;

    /**
     * Copies source into a new list, so later changes to source are not seen here; the scalar
     * fields stay unset.
     */
    public KTrade(List<KTrade> source) {
        list = new ArrayList<>();
        list.addAll(source);
    }
}
