/*
 * Registers the crypto config once, when the class is first initialized. INITIAL_VALUE is assigned
 * in the static block rather than being a compile-time constant, so reading it runs that
 * registration.
 */
package com.walletconnect;

import java.security.GeneralSecurityException;

public abstract class CryptoInit {
    public static final int INITIAL_VALUE;

    // Registers the config definitions and, unless already initialized, the default config factory.
    static {
        INITIAL_VALUE = 0;
        new ConfigFactory(9);

        try {
            CryptoRegistry.registerConfigDefinitions(ConfigDefinitions.DEFAULT_CONFIG);
            if (!LogState.INITIALIZED.get()) {
                CryptoRegistry.registerConfigFactory(new ConfigFactory(9), true);
            }
        } catch (GeneralSecurityException e10) {
            // A registration failure makes class initialization fail, and later uses of the class
            // then get NoClassDefFoundError.
            throw new ExceptionInInitializerError(e10);
        }
    }
}
