/*
 * Single-method contract that compares two ArrayLists and returns a boolean result.
 */
package com.walletconnect;

import java.util.ArrayList;

public interface ListEqualityChecker {
    boolean compareLists(ArrayList first, ArrayList second);
}
