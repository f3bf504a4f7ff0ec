/*
 * Random-access List type that adds an index-based sublist accessor.
 */
package com.walletconnect;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {

    public IndexedList subListAt(final int index);
}
