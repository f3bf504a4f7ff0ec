/*
 * Holds one price row of a coin's trade data: price, summed amount and count, the individual buy
 * and sell orders, and volume totals, and turns them into display strings. Amount getters format
 * with the decimal places of the coin's minimum trade, and price with those of its call unit.
 * setCoin must run before any getter that reads exCoin, which is null until then. Set OC_PRICE
 * before calling setCoin, because setCoin derives rate and isPlus from OC_PRICE at the moment it
 * runs.
 */
package com.callaria.app.data.model;

import com.callaria.app.FConstant;
import com.walletconnect.AmountFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class TradeHoga {
    public ExchangeCoin exCoin;
    public int index;
    public String COIN;
    public String TIME;
    public int MKIDX; // 거래소 번호
    public BigDecimal OC_PRICE = BigDecimal.ZERO; // 거래가
    public BigDecimal AMOUNT_SUM = BigDecimal.ZERO; // 거래 수량 합계
    public String mkname;
    public BigDecimal OC_COUNT = BigDecimal.ZERO; // 매도매수 거래 건수
    /**
     * Set only through setCoin; hasTrade compares it with OC_PRICE.
     */
    protected BigDecimal cmClose = BigDecimal.ZERO;
    public int isBuy;
    public FConstant.OrderType type = null;

    public List<Order> sellOrder = new ArrayList<>(); // 개별건 판
    public List<Order> buyOrder = new ArrayList<>(); // 개별건 산
    public BigDecimal allAmount = BigDecimal.ZERO; // 전체 거래량
    /**
     * Denominator of getAmountRate; while it is zero that method returns zero.
     */
    public BigDecimal topAmount = BigDecimal.ZERO; // 매도매수갯수 중 최대인 갯수
    public BigDecimal bothAmount = BigDecimal.ZERO;
    public BigDecimal uponAmount = BigDecimal.ZERO; // 전체 매수 거래량
    public BigDecimal gapAmount = BigDecimal.ZERO; // 매도 - 매수 거래량 차이
    public int isGapPlus = 0;

    public List<TradeHoga> B = new ArrayList<>();
    public List<TradeHoga> S = new ArrayList<>();
    public int isPlus = 0; // setCoin 에서 계산
    public BigDecimal rate = BigDecimal.ZERO; // setCoin 에서 계산


    public TradeHoga() {

    }

    /**
     * Computes rate as (OC_PRICE - B_close) / B_close at scale 4 with HALF_UP, so price 105
     * against close 100 gives 0.0500, and isPlus becomes the compareTo result, 1. When B_close is
     * zero or less, rate is zero but isPlus still compares, so price 5 against close 0 gives 1.
     * Returns this for chaining.
     */
    public TradeHoga setCoin(ExchangeCoin exCoin, BigDecimal cmClose) {
        this.exCoin = exCoin;
        if(exCoin.getB_close().compareTo(BigDecimal.ZERO) > 0) {
            this.rate = OC_PRICE.subtract(exCoin.getB_close()).divide(exCoin.getB_close(), 4, RoundingMode.HALF_UP);
        } else {
            this.rate = BigDecimal.ZERO;
        }
        this.isPlus = OC_PRICE.compareTo(exCoin.getB_close());
        this.cmClose = cmClose;
        return this;
    }

    // 가격이 0이 아니면 코인의 호가 단위 자릿수로, 0이면 -1 자릿수로 포맷
    public String getPrice() {

        if (isNotZero()) {
            return AmountFormat.format(OC_PRICE, AmountFormat.decimalPlaces(exCoin.getCallUnit()));
        } else {
            return AmountFormat.format(OC_PRICE, -1);

        }

    }

    public String getGapAmount() {
        return AmountFormat.formatStripped(gapAmount, AmountFormat.decimalPlaces(exCoin.getMinTrade()));
    }

    public String getRate() {
        return AmountFormat.percentText(rate);
    }

    public String getUpOnAmount() {
        return AmountFormat.formatStripped(uponAmount, AmountFormat.decimalPlaces(exCoin.getMinTrade()));
    }

    /**
     * Wraps the count in parentheses, so 12 becomes "(12)".
     */
    public String getOcCount() {
        return "("+OC_COUNT.toPlainString()+")";
    }

    /**
     * Sums getAmount over every buy order; an empty list returns the plain string "0" without the
     * minimum-trade formatting.
     */
    public String getBuyOrderSum() {
        if (buyOrder.size() > 0) {
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < buyOrder.size(); i++) {
                sum = sum.add(buyOrder.get(i).getAmount());
            }
            return AmountFormat.formatStripped(sum,AmountFormat.decimalPlaces(exCoin.getMinTrade()));
        }
        return BigDecimal.ZERO.toPlainString();
    }

    public String getSellOrderSum() {
        if (sellOrder.size() > 0) {
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < sellOrder.size(); i++) {
                sum = sum.add(sellOrder.get(i).getAmount());
            }
            return AmountFormat.formatStripped(sum,AmountFormat.decimalPlaces(exCoin.getMinTrade()));
        }
        return BigDecimal.ZERO.toPlainString();
    }

    /**
     * Divides at scale 2 with HALF_UP before multiplying by 100, so the percentage moves only in
     * whole steps: 3 over 8 is 0.375, rounds to 0.38, and returns 38.00. A zero or negative sum or
     * top amount returns zero.
     */
    public BigDecimal getAmountRate() {
        if (AMOUNT_SUM.compareTo(BigDecimal.ZERO) > 0 && topAmount.compareTo(BigDecimal.ZERO) > 0) {
            return AMOUNT_SUM.divide(topAmount,2, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal(100));
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Truncates both cmClose and OC_PRICE to the call unit's decimal places with FLOOR and then
     * compares them. With one place, 100.27 and 100.29 both become 100.2 and match. A cmClose of
     * zero or less never matches.
     */
    public boolean hasTrade(){
        if(cmClose.compareTo(BigDecimal.ZERO) > 0 && cmClose.setScale(AmountFormat.decimalPlaces(exCoin.getCallUnit()),  RoundingMode.FLOOR)
                .equals(OC_PRICE.setScale(AmountFormat.decimalPlaces(exCoin.getCallUnit()), RoundingMode.FLOOR))){
            return true;
        }
        return false;
    }

    public String getAllAmount() {
        return AmountFormat.formatStripped(allAmount, AmountFormat.decimalPlaces(exCoin.getMinTrade()));
    }

    public String getAmount(){
        return AmountFormat.formatStripped(AMOUNT_SUM, AmountFormat.decimalPlaces(exCoin.getMinTrade()));
    }

    /**
     * Same text as getAmountSell, except the count goes on a new line instead of after a space.
     */
    public String getAmountBuy(){
        return AmountFormat.formatStripped(AMOUNT_SUM, AmountFormat.decimalPlaces(exCoin.getMinTrade())) + "\n(" + OC_COUNT.toPlainString() + ")";
    }

    public String getAmountSell(){
        return AmountFormat.formatStripped(AMOUNT_SUM, AmountFormat.decimalPlaces(exCoin.getMinTrade())) + " (" + OC_COUNT.toPlainString() + ")";
    }

    public boolean isNotZero() {
        // BigDecimal.equals also compares scale, so a price of 0.00 counts as not zero, and
        // getPrice then takes the call-unit branch.
        return !BigDecimal.ZERO.equals(OC_PRICE);
    }

    public boolean isNotZeroGap() {
        // True whenever isGapPlus is nonzero, whether positive or negative.
        return !(isGapPlus == 0);
    }

    public int getOrderCount() {
        // Counts order entries, not their amounts.
        return sellOrder.size() + buyOrder.size();
    }

    @Override
    public String toString() {
        return "TradeHoga{" +
                "exCoin=" + exCoin +
                ", index=" + index +
                ", COIN='" + COIN + '\'' +
                ", TIME='" + TIME + '\'' +
                ", MKIDX=" + MKIDX +
                ", OC_PRICE=" + OC_PRICE +
                ", AMOUNT_SUM=" + AMOUNT_SUM +
                ", mkname='" + mkname + '\'' +
                ", OC_COUNT=" + OC_COUNT +
                ", cmClose=" + cmClose +
                ", isBuy=" + isBuy +
                ", type=" + type +
                ", sellOrder=" + sellOrder +
                ", buyOrder=" + buyOrder +
                ", allAmount=" + allAmount +
                ", bothAmount=" + bothAmount +
                ", uponAmount=" + uponAmount +
                ", gapAmount=" + gapAmount +
                ", isGapPlus=" + isGapPlus +
                ", B=" + B +
                ", S=" + S +
                ", isPlus=" + isPlus +
                ", rate=" + rate +
                '}';
    }
}
