/*
 * Singleton supplier whose getData returns the Boolean held in FlagProviderImpl.flag, after
 * reading the shared flag registry and provider holder.
 */
package com.walletconnect;

import java.util.List;

public final class FlagSupplier2 implements DataSupplier {

  public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

  @Override
  public final Object getData() {
    List flags = FlagRegistry.flags;
    ((FlagProviderImpl) (FlagProvider) FlagProviderHolder.provider.get()).getClass();
    return ((Boolean) FlagProviderImpl.flag.getValue()).booleanValue();
  }
}
