package com.walletconnect;

import java.util.HashMap;

/**
 * Root tag to layout id of the com.jalroria.lib library's data-binding layouts, read by its
 * DataBinderMapperImpl. The library has none.
 */
public final class eg0 {
    public static final HashMap<String, Integer> a = new HashMap<>(0);

    private eg0() {
    }
}
