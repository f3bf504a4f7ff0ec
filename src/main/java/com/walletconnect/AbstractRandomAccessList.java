/*
 * Abstract ListBase that also implements RandomAccess and ListContract, adding no members.
 */
package com.walletconnect;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends ListBase implements RandomAccess, ListContract { }
