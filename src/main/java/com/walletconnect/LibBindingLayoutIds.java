package com.walletconnect;

import java.util.HashMap;

/**
 * Root tag to layout id of the com.jalroria.lib library's data-binding layouts, read by its
 * DataBinderMapperImpl. The library has none.
 */
public final class LibBindingLayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    private LibBindingLayoutIds() {
    }
}
