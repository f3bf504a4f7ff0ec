/*
 * Holds a fixed table of integer key-to-value pairs in a static SparseIntArray. It is filled once
 * when the class initializes and read through the public keyIds field.
 */
package com.walletconnect;

import android.util.SparseIntArray;

public abstract class PriceAlarmKeyMap {

  /**
   * get returns 0 for a key outside the table unless a different default is passed.
   */
  public static final SparseIntArray keyIds = new SparseIntArray();

  static {
    // Keys are appended out of ascending order, so append cannot use its fast end-of-array path
    // and falls back to put. put keeps the array sorted for binary-search lookups.
    keyIds.append(98,64);
    keyIds.append(75,65);
    keyIds.append(84,8);
    keyIds.append(85,9);
    keyIds.append(87,10);
    keyIds.append(88,11);
    keyIds.append(94,12);
    keyIds.append(93,13);
    keyIds.append(65,14);
    keyIds.append(64,15);
    keyIds.append(60,16);
    keyIds.append(62,52);
    keyIds.append(61,53);
    keyIds.append(66,2);
    keyIds.append(68,3);
    keyIds.append(67,4);
    keyIds.append(103,49);
    keyIds.append(104,50);
    keyIds.append(72,5);
    keyIds.append(73,6);
    keyIds.append(74,7);
    keyIds.append(55,67);
    keyIds.append(0,1);
    keyIds.append(89,17);
    keyIds.append(90,18);
    keyIds.append(71,19);
    keyIds.append(70,20);
    keyIds.append(108,21);
    keyIds.append(111,22);
    keyIds.append(109,23);
    keyIds.append(106,24);
    keyIds.append(110,25);
    keyIds.append(107,26);
    keyIds.append(105,55);
    keyIds.append(112,54);
    keyIds.append(80,29);
    keyIds.append(95,30);
    keyIds.append(69,44);
    keyIds.append(82,45);
    keyIds.append(97,46);
    keyIds.append(81,47);
    keyIds.append(96,48);
    keyIds.append(58,27);
    keyIds.append(57,28);
    keyIds.append(99,31);
    keyIds.append(76,32);
    keyIds.append(101,33);
    keyIds.append(100,34);
    keyIds.append(102,35);
    keyIds.append(78,36);
    keyIds.append(77,37);
    keyIds.append(79,38);
    keyIds.append(83,39);
    keyIds.append(92,40);
    keyIds.append(86,41);
    keyIds.append(63,42);
    keyIds.append(59,43);
    keyIds.append(91,51);
    keyIds.append(114,66);
  }
}
