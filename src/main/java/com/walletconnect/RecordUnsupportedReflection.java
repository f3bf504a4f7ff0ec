/*
 * Record support stub: isRecord answers false for every class, and the three record lookups throw
 * UnsupportedOperationException, so callers must check isRecord first.
 */
package com.walletconnect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** An {@link InitBase} implementation that does not support records. */
public final class RecordUnsupportedReflection extends InitBase {

  @Override
  public String[] getRecordComponentNames(Class clazz) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public Method findAccessorMethod(Class recordClass, Field field) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  @Override
  public Constructor findConstructor(Class recordClass) {
    throw new UnsupportedOperationException(
        "Records are not supported on this JVM, this method should not be called");
  }

  /**
   * Returning false for every class keeps callers away from the throwing methods.
   */
  @Override
  public boolean isRecord(Class clazz) {
    return false;
  }

  /**
   * Both constructors just forward their argument to InitBase.
   */
  public RecordUnsupportedReflection(int value) {
    super(value);
  }

  public RecordUnsupportedReflection(Object value) {
    super(value);
  }
}
