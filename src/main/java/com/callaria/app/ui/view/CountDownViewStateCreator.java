/*
 * Rebuilds a CountDownView.CountDownViewState from a Parcel. The state's own constructor reads
 * first; then come two longs for total duration and remaining time, and an int for running, where
 * only 1 means true. These reads must follow the same order and types as the writes that made the
 * parcel.
 */
package com.callaria.app.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountDownViewStateCreator implements Parcelable.Creator<CountDownView.CountDownViewState> {
    @Override
    public final CountDownView.CountDownViewState createFromParcel(Parcel in) {
        CountDownView.CountDownViewState countDownViewState = new CountDownView.CountDownViewState(in);
        countDownViewState.totalDuration = in.readLong();
        countDownViewState.remainingTime = in.readLong();
        countDownViewState.running = in.readInt() == 1;
        return countDownViewState;
    }

    @Override
    public final CountDownView.CountDownViewState[] newArray(int size) {
        return new CountDownView.CountDownViewState[size];
    }
}
