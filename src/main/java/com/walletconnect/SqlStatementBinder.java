/*
 * Binds a value to the statement parameter at a given index; both value types are objects, so null
 * can be passed for either.
 */
package com.walletconnect;

public interface SqlStatementBinder {
    void bindLong(int index, Long value);

    void bindString(int index, String value);
}
