/*
 * Annotation with no members and no Retention, so default class-file retention applies.
 */
package com.walletconnect;

public @interface RetainedMarker {
}
