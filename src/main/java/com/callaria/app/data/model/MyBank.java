/*
 * Bank-check result held as strings. Two getters parse the request and response timestamps into
 * epoch milliseconds.
 */
package com.callaria.app.data.model;

import org.joda.time.format.DateTimeFormat;

public class MyBank {
    public String mchtTrdNo;
    public String trdNo;
    public String mchtCustId;
    public String mchtCustNm;
    public String orgTrdDt;
    public String bankChkYn;
    public String accountCerDate;
    public String responseMilTime;
    public String requestMilTime;
    @Override
    public String toString() {
        return "MyBank{" +
                "mchtTrdNo='" + mchtTrdNo + '\'' +
                ", trdNo='" + trdNo + '\'' +
                ", orgTrdDt='" + orgTrdDt + '\'' +
                ", mchtCustId='" + mchtCustId + '\'' +
                ", mchtCustNm='" + mchtCustNm + '\'' +
                ", bankChkYn='" + bankChkYn + '\'' +
                ", accountCerDate='" + accountCerDate + '\'' +
                ", responseMilTime='" + responseMilTime + '\'' +
                ", requestMilTime='" + requestMilTime + '\'' +
                '}';
    }

    public Long getRequestTime() {
        // The quoted Z is only a literal, so the text is read in the device's default zone rather
        // than UTC. A differently formatted value throws IllegalArgumentException.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").parseDateTime(this.requestMilTime).getMillis();
    }

    public Long getResponseMilTime() {
        // Uses the same parsing as getRequestTime on responseMilTime, boxing the result into a
        // Long.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").parseDateTime(this.responseMilTime).getMillis();
    }
}
