/*
 * Combines List with the RandomAccess marker and adds slicing from a start index.
 */
package com.walletconnect;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {

    RandomAccessList slice(int fromIndex);
}
