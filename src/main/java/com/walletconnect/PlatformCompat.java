/*
 * Static helpers that forward to platform and library calls: they turn iterators into sequential
 * streams, set content-trigger options on a JobInfo.Builder, get the ICU UTC zone, and build a
 * comparator and a priority queue. No method holds state.
 */
package com.walletconnect;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.net.Uri;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class PlatformCompat {
    public static void noOp() {
    }

    /**
     * Flag 0 declares no characteristics, so the stream cannot assume order, size or distinctness.
     */
    public static Spliterator toSpliterator(Iterator it) {
        return Spliterators.spliteratorUnknownSize(it, 0);
    }

    // 16 is Spliterator.ORDERED
    public static Spliterator toSizedSpliterator(Iterator it) {
        return Spliterators.spliteratorUnknownSize(it, 16);
    }

    public static Stream toStream(Spliterator spliterator) {
        // false gives a sequential stream.
        return StreamSupport.stream(spliterator, false);
    }

    /**
     * The stream takes its spliterator from the supplier only once a terminal operation starts,
     * and reports it as ordered.
     */
    public static Stream toStreamWithCharacteristics(final SpliteratorSupplier supplier) {
        return StreamSupport.stream(supplier, 16, false);
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }

    public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Comparator createFieldComparator() {
        // Orders elements by the key that SortKeyExtractor takes from each one, comparing the keys
        // with LongComparator.
        return Comparator.comparing(SortKeyExtractor.INSTANCE, LongComparator.INSTANCE);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        // The queue's head is always the least element under the given comparator.
        return new PriorityQueue(comparator);
    }
}
