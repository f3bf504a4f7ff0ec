/*
 * A BaseConfig subtype adding nothing; one constructor passes another BaseConfig upward.
 */
package com.walletconnect;

public final class RootStyleContext extends BaseConfig {
    public RootStyleContext() {
    }

    public RootStyleContext(BaseConfig config) {
        super(config);
    }
}
