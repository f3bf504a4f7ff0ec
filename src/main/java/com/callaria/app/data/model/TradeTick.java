/*
 * Holds one executed trade as plain public fields: market index, coin, trade identifiers, time as
 * a long, side as text, and price and quantity. PRICE and QTY start null, and toString renders
 * every field.
 */
package com.callaria.app.data.model;

import java.math.BigDecimal;

public class TradeTick {

    public int MKIDX; // 진행거래코인번호
    public String COIN;
    public String IDX; // 거래번호
    public String CIDX;
    public long TIME; // 거래시간
    public String TYPE; // 거래타입 SELL or BUY
    public BigDecimal PRICE; // 거래가
    public BigDecimal QTY; // 거래량

    public TradeTick(){

    }

    @Override
    public String toString() {
        return "Tick{" +
                "MKIDX=" + MKIDX +
                ", COIN='" + COIN + '\'' +
                ", IDX='" + IDX + '\'' +
                ", CIDX='" + CIDX + '\'' +
                ", TIME='" + TIME + '\'' +
                ", TYPE='" + TYPE + '\'' +
                ", PRICE=" + PRICE +
                ", QTY=" + QTY +
                '}';
    }
}
