/*
 * PrivilegedAction whose run returns the JVM's line.separator system property.
 */
package com.walletconnect;

import java.security.PrivilegedAction;

public final class LineSeparatorAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }
}
