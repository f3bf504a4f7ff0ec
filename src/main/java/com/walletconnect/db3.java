/*
 * Bundles a list, a bb3, a uw1 and a ContentResolver into final fields.
 */
package com.walletconnect;

import android.content.ContentResolver;

import java.util.List;

public final class db3 {
    public final bb3 a;
    public final uw1 b;
    public final ContentResolver c;
    public final List d;

    /**
     * Parameter order differs from field order: contacts lands in d, not a.
     */
    public db3(List contacts, bb3 mapper, uw1 filter, ContentResolver resolver) {
        this.a = mapper;
        this.b = filter;
        this.c = resolver;
        this.d = contacts;
    }
}
