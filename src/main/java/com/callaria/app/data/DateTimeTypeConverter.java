package com.callaria.app.data;

import com.walletconnect.no1;
import com.walletconnect.oo1;
import com.walletconnect.to1;
import com.walletconnect.wo1;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 초 단위 숫자 또는 날짜 문자열을 DateTime 으로 변환
 */
public class DateTimeTypeConverter implements wo1, no1 {
    @Override
    public final Object a(oo1 element) {
        DateTime dateTime;
        try {
            // The value is read as seconds first and scaled to milliseconds, e.g. 90 becomes
            // 90000.
            dateTime = new DateTime(element.b() * 1000L);
        } catch (Exception e) {
            String value = element.e();
            // If the number read fails, text with a Z after position 0 uses the pattern with
            // milliseconds, and other text uses "yyyy-MM-dd HH:mm:ss". Text that fits neither
            // pattern throws.
            dateTime = DateTimeFormat.forPattern(value.lastIndexOf("Z") > 0 ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd HH:mm:ss").parseDateTime(value);
        }
        return dateTime;
    }

    @Override
    public final to1 b(Object obj) {
        // Writes whole seconds and drops milliseconds, e.g. 1500 ms becomes 1.
        return new to1(Long.valueOf(((DateTime) obj).getMillis() / 1000));
    }
}
