package com.walletconnect;

public final class WaiterNode {
    /**
     * Built with the no-thread constructor, so its thread stays null.
     */
    public static final WaiterNode SHARED = new WaiterNode(0);
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Binds the node to the thread that constructs it.
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Used for the shared instance; registers no thread.
    public WaiterNode(int unused) {}
}
