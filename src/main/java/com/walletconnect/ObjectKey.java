package com.walletconnect;

import java.security.MessageDigest;

/**
 * A {@link CacheKey} wrapping an arbitrary object. The object's string form feeds the digest;
 * {@link #equals(Object)} and {@link #hashCode()} delegate to the object itself.
 */
public final class ObjectKey implements CacheKey {
  public final Object value;

  /**
   * Null is rejected here, so the methods below never see a null value.
   */
  public ObjectKey(Object value) {
    if(value == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.value = value;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only toString feeds the digest. Values whose strings match therefore share a disk key even
    // when equals says they differ.
    messageDigest.update(value.toString().getBytes(CacheKey.CHARSET));
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ObjectKey) {
      ObjectKey otherKey = (ObjectKey) other;
      return value.equals(otherKey.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return "ObjectKey{"
      + "object="
      + value
      + '}';
  }
}
