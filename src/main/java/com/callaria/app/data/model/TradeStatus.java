package com.callaria.app.data.model;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Numbers default to zero and User to an empty array, so toString prints "[]" before data arrives.
 * Action and OC_TYPE stay null until set.
 */
public class TradeStatus {

    public String Action; // [Buy, Sell, Cancel]
    public int MKIDX; // 거래소 번호
	/* User : [
			USER_UID,	// 유저아이디
			OC_IDX,		// 거래번호 (Cancel 참조)
			OC_MIDX,	// OrderIndex (Cancel 참조, Action = Cancel)
	]*/
    public int[] User = new int[0];
    public String OC_TYPE; // BUY(S), SELL, CHECK [기본 구분값]
    public BigDecimal TT_PRICE = BigDecimal.ZERO;
    public BigDecimal TT_VOLUME = BigDecimal.ZERO;

    @Override
    public String toString() {
        return "TradeStatus{" +
                "Action='" + Action + '\'' +
                ", MKIDX=" + MKIDX +
                ", User=" + Arrays.toString(User) +
                ", OC_TYPE='" + OC_TYPE + '\'' +
                ", TT_PRICE=" + TT_PRICE +
                ", TT_VOLUME=" + TT_VOLUME +
                '}';
    }
}
