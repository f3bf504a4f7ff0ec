/*
 * Holds shared components. The store, lock, retry limit and worker are fixed at construction,
 * while the callbacks, transport, executors and other collaborators are left null for other code
 * to set.
 */
package com.walletconnect;

import java.util.List;

public final class PipelineState {

  public final Worker mWorker;
  public Callbacks mCallbacks;
  public List mPendingItems;

  public final Store mStore;
  public EventSink mEventSink;
  public ContactFilter mRequestFactory;
  public final Lock mLock;
  public ReportSender mReportSender;
  public Transport mTransport;
  public AppHelper mListener;
  public Settings mSettings;
  public AppServiceLocator mMetadata;
  public final int maxRetries;

  public DelegatingExecutorService mFallbackHandler;

  public DelegatingExecutorService mPrimaryHandler;

  public DelegatingExecutorService mSecondaryHandler;

  public PipelineState() {
    mStore = new Store();
    mLock = new Lock(3);
    maxRetries = 4;
    // The worker is created last, after the other final fields are set, and receives this.
    mWorker = new Worker(this, 29);
  }
}
