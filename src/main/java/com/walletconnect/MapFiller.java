package com.walletconnect;

import java.util.HashMap;

/** Fills LayoutIdMap: two layout root tags and their layout ids per call. */
public final class MapFiller {
    private MapFiller() {
    }

    public static void putPair(int firstId, HashMap map, String firstName, int secondId, String secondName) {
        map.put(firstName, firstId);
        map.put(secondName, secondId);
    }
}
