/*
 * A BaseResult whose only behaviour is printing itself as SUCCESS.
 */
package com.walletconnect;

public final class SuccessState extends BaseResult {

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
