/*
 * Rebuilds a ServerTimeView.CountDownViewState from a Parcel. The state's own constructor reads
 * first; then come two longs for total duration and remaining time, and an int for running, where
 * only 1 means true. These reads must follow the same order and types as the writes that made the
 * parcel.
 */
package com.callaria.app.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class ServerTimeViewStateCreator implements Parcelable.Creator<ServerTimeView.CountDownViewState> {
    @Override
    public final ServerTimeView.CountDownViewState createFromParcel(Parcel in) {
        ServerTimeView.CountDownViewState mServerTimeViewState = new ServerTimeView.CountDownViewState(in);
        mServerTimeViewState.totalDuration = in.readLong();
        mServerTimeViewState.remainingTime = in.readLong();
        mServerTimeViewState.running = in.readInt() == 1;
        return mServerTimeViewState;
    }

    @Override
    public final ServerTimeView.CountDownViewState[] newArray(int size) {
        return new ServerTimeView.CountDownViewState[size];
    }
}
