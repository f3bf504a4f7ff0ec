/*
 * Plain mutable holder with public count, timestamp, value and extra fields.
 */
package com.walletconnect;

public final class ResultHolder {

  public int count;
  public long timestamp;
  public Object value;
  public Object extra;

  public ResultHolder(ResultSource source) {

  }

  public ResultHolder(Parcelable2 parcelable) {

  }
}
