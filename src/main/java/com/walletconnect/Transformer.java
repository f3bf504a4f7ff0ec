/*
 * A single-method interface that maps one untyped object to another.
 */
package com.walletconnect;

public interface Transformer {

    Object apply(Object var);
}
