/*
 * Binder interface with two callbacks: one takes a result list, the other a Status.
 */
package com.walletconnect;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import java.util.List;

public interface StatusListCallback extends IInterface {

    void onListResult(List results);

    void onStatusResult(Status status);
}
