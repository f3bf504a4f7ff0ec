/*
 * Abstract strategy that merges a list of inputs into one ByteArrayConverter.
 */
package com.walletconnect;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final String TAG = WorkLogger.tagWithPrefix("InputMerger");

    public abstract ByteArrayConverter merge(ArrayList inputs);
}
