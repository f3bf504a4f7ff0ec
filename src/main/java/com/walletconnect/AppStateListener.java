package com.walletconnect;

import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Receives process state changes as Firebase Performance ApplicationProcessState values.
 */
public interface AppStateListener {

    /**
     * Called whenever app state is changed.
     */
    public void onUpdateAppState(ApplicationProcessState applicationProcessState);


}
