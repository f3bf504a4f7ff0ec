/*
 * Plain data holder for a token code, a total count and a BigDecimal count.
 */
package com.callaria.app.data.model;

import java.math.BigDecimal;

public class TokenSaleModel {

    public int TK_CODE;

    public int TOTAL_COUNT;

    public BigDecimal IE_CNT;

    public TokenSaleModel() {
    }

    @Override
    public String toString() {
        return "tokenSaleModel{TK_CODE=" + this.TK_CODE + ", TOTAL_COUNT=" + this.TOTAL_COUNT + ", IE_CNT=" + this.IE_CNT + '}';
    }

}
