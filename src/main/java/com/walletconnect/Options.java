/*
 * Stores request option values in a map and feeds each key and value into a message digest;
 * equality and hash code come from the map alone.
 */
package com.walletconnect;

import java.security.MessageDigest;

/**
 * Holds option values and mixes them into cache key digests.
 */
public final class Options implements CacheKey {
  public final HashCachingArrayMap values = new HashCachingArrayMap();

  /**
   * A key present with a null value returns null rather than the option's default.
   */
  public Object get(RequestOption option) {
    return values.containsKey(option)
        ? values.getOrDefault(option, null)
        : option.defaultValue;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {
      RequestOption key = (RequestOption) values.keyAt(i);
      Object value = values.valueAt(i);

      // Key bytes are encoded once per option and cached on it for later digests.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(CHARSET);
      }
      key.updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
