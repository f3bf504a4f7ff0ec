package com.callaria.app.data;

import com.walletconnect.no1;
import com.walletconnect.oo1;
import com.walletconnect.to1;
import com.walletconnect.wo1;

public class BooleanTypeConverter implements wo1, no1 {
    @Override
    public final Object a(oo1 element) {
        // Only "Y", in any case, reads as true. "N", empty or any other text reads as false.
        return "Y".equalsIgnoreCase(element.e());
    }

    @Override
    public final to1 b(Object obj) {
        Boolean bool = (Boolean) obj;
        // Writes "Y" or "N". A null Boolean throws when unboxed.
        return new to1(bool.booleanValue() ? "Y" : "N");
    }
}
