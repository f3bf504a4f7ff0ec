/*
 * Declares an annotation kept at run time that carries one Class value.
 */
package com.walletconnect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindingTarget {
    Class value();
}
