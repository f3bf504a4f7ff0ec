/*
 * Adds execute, getResult returning a u33, and close to SqlStatementBinder.
 */
package com.walletconnect;

public interface SqlTaskHandle extends SqlStatementBinder {

    public void execute();

    public u33 getResult();

    public void close();

}
