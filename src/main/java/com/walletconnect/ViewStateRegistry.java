/*
 * Singleton holding a WeakHashMap, whose entries vanish once their keys become unreachable.
 */
package com.walletconnect;

import java.util.WeakHashMap;

public final class ViewStateRegistry {
   public static final ViewStateRegistry INSTANCE = new ViewStateRegistry();
   public static final WeakHashMap viewPropertyStates = new WeakHashMap<>();
}
