/*
 * Plain data holder for a chart entry: ids, codes, names, money text, and current and previous
 * prices as BigDecimal.
 */
package com.callaria.app.data.model;

import java.math.BigDecimal;

public class ChartsWorldModel {
    public int centerId;

    public String ciCode;

    public String cidxCode;

    public String cidxName;

    public int cntidx;

    public BigDecimal currentPrice;

    public int marketId;

    public String mkCidxName;

    public String tcMoney;

    public String tcName;

    public BigDecimal yesterdayPrice;

}
