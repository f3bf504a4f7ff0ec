/*
 * Interface for writing time values into a buffer, from a UTC instant with zone and locale or from
 * a partial value, plus a maximum printed length.
 */
package com.walletconnect;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public interface TimePrinter {
    void printTo(Appendable buf, long millisUTC, PrintableInstant timeOfDay, int fieldCount, DateTimeZone displayZone, Locale formatLocale) throws IOException;

    void printTo(StringBuilder buf, ReadablePartialValue time, Locale formatLocale) throws IOException;

    int getMaxPrintedLength();
}
