/*
 * Holds a coin's withdrawal caps as two Limit sets, limit and levelLimit, both created in the
 * constructor so neither starts null. Each Limit keeps its caps as decimal strings with a currency
 * code and parses them on every call.
 */
package com.callaria.app.data.model;

import com.walletconnect.AppLog;
import com.walletconnect.AmountFormat;

import java.math.BigDecimal;

public class WithdrawalLimit extends BaseModel {
    public int coinId;
    public Limit limit;
    public Limit levelLimit;

    public WithdrawalLimit() {
        limit = new Limit();
        levelLimit = new Limit();
    }

    /**
     * Each getter builds a BigDecimal from its string, so an empty or non-numeric value throws
     * NumberFormatException. Formatted getters use 0 decimals when code is KRW in any letter case,
     * pass -1 otherwise, and append a space and the code.
     */
    public static class Limit {
        public String code = "";
        public String once = "0";
        public String day = "0";
        public String month = "0";

        public String getDayFormat() {
            AppLog.debugValues(day, code);
            BigDecimal dayDecimal = new BigDecimal(day);
            String retValue =  AmountFormat.format(dayDecimal, "KRW".equalsIgnoreCase(code) ? 0 : -1);
            return retValue + " " + code;
        }

        public int getDayInt() {
            BigDecimal dayDecimal = new BigDecimal(day);
            // intValue drops the fraction, so "1500.75" gives 1500, and it keeps only the low 32
            // bits of values beyond int range.
            return dayDecimal.intValue();
        }

        public String getMonthFormat() {
            BigDecimal monthDecimal = new BigDecimal(month);
            String retValue = AmountFormat.format(monthDecimal, "KRW".equalsIgnoreCase(code) ? 0 : -1);
            return retValue + " " + code;
        }

        public int getMonthInt() {
            BigDecimal monthDecimal = new BigDecimal(month);
            return monthDecimal.intValue();
        }

        public String getOnce() {
            BigDecimal onceDecimal = new BigDecimal(once);
            String retValue =  AmountFormat.format(onceDecimal, "KRW".equalsIgnoreCase(code) ? 0 : -1);
            return retValue + " " + code;
        }

        public int getOnceInt() {
            BigDecimal onceDecimal = new BigDecimal(once);
            return onceDecimal.intValue();
        }
    }
}
