/*
 * Static helpers that fill in default arguments for ApiV1 calls and forward them, returning the
 * ApiV1 method's Single as is. For each set bit of the int mask the helper overwrites the matching
 * argument with a fixed or computed default, whatever the caller passed. A clear bit keeps the
 * caller's value. transfers takes no mask and instead inserts two constant strings among the
 * caller's arguments.
 */
package com.walletconnect;

import com.callaria.app.FConstant;
import com.callaria.app.data.api.ApiV1;

import io.reactivex.Single;

import java.util.HashMap;

import okhttp3.MultipartBody;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public abstract class ApiRequests {
    /**
     * Example: mask 6 (bits 2 and 4) sends page 1 and size 20, and leaves the dates, status and
     * option as passed.
     */
    public static Single getWaitDepositList(int id, int page, int mask, ApiV1 apiV1, String startDate, String endDate, String status, String option) {
        if ((mask & 2) != 0) {
            page = 1;
        }
        // Without bit 4 the size argument is sent as 0
        int size = 0;
        if ((mask & 4) != 0) {
            size = 20;
        }
        if ((mask & 8) != 0) {
            startDate = "2017-01-01T15:00:00.000Z";
        }
        if ((mask & 16) != 0) {
            // The end date is the current instant in UTC, formatted with milliseconds and a
            // literal Z suffix.
            endDate = new DateTime(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }
        if ((mask & 32) != 0) {
            status = FConstant.DepositStatus.WAIT.getValue();
        }
        if ((mask & 64) != 0) {
            option = "Y";
        }
        return apiV1.getWaitDepositList(id, page, size, startDate, endDate, status, option);
    }

    /**
     * Here bit 1 resets type to 0, so a mask of 1 sends type 0 and leaves everything else
     * untouched.
     */
    public static Single orderList(int type, int offset, int page, int mask, ApiV1 apiV1, String option, String filter, String endDate, String startDate) {
        if ((mask & 1) != 0) {
            type = 0;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            option = "N";
        }
        if ((mask & 8) != 0) {
            filter = "";
        }
        if ((mask & 16) != 0) {
            // Unlike getWaitDepositList, this is a date only, taken in the device's default time
            // zone.
            endDate = new DateTime().toString("yyyy-MM-dd");
        }
        if ((mask & 32) != 0) {
            startDate = "2017-01-01";
        }
        if ((mask & 64) != 0) {
            page = 1;
        }
        // The argument order differs from this method's parameter order: page goes last and
        // endDate comes before startDate.
        return apiV1.orderList(type, offset, option, filter, endDate, startDate, page);
    }

    public static Single sendDeposit(ApiV1 apiV1, HashMap hashMap, MultipartBody.Part part1, MultipartBody.Part part2, MultipartBody.Part part3, MultipartBody.Part part4, MultipartBody.Part part5, int mask) {
        if ((mask & 2) != 0) {
            part1 = null;
        }
        if ((mask & 4) != 0) {
            part2 = null;
        }
        if ((mask & 8) != 0) {
            part3 = null;
        }
        if ((mask & 16) != 0) {
            part4 = null;
        }
        if ((mask & 32) != 0) {
            part5 = null;
        }
        // Each set bit from 2 to 32 drops the matching part as null, and the last three parts are
        // always sent as null.
        return apiV1.sendDeposit(hashMap, part1, part2, part3, part4, part5, null, null, null);
    }

    public static Single transfers(ApiV1 apiV1, int id, String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14) {
        // "O" goes in tenth position, right after arg8, and "CN01" goes last, for 17 arguments in
        // all.
        return apiV1.transfers(id, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, "O", arg9, arg10, arg11, arg12, arg13, arg14, "CN01");
    }
}
