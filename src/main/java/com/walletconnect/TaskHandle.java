/*
 * Abstract task contract. Success, failure, completion, cancellation and progress listeners are
 * each registered together with an Executor and return a PendingTask. continueWith and
 * continueWithTask chain further work, and getResult, getException, isComplete and isSuccessful
 * query the outcome.
 */
package com.walletconnect;

import java.util.concurrent.Executor;

public abstract class TaskHandle {
  public abstract PendingTask addSuccessListener(
      Executor executor, SuccessListener SuccessListener);

  public abstract PendingTask addFailureListener(
      Executor executor, FailureListener FailureListener);

  public abstract PendingTask addCompleteListener(
      Executor executor, SuccessCallback completeFlagCallback);

  public abstract PendingTask continueWith(
      Executor executor, Consumer2 continueWithFlagCallback);

  public abstract Exception getException();

  public abstract Object getResult();

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract PendingTask continueWithTask(
          Executor executor, Consumer2 continueWithTask);

  public abstract PendingTask addCancelListener(Executor executor, ExceptionCallback resultCallback);

  public abstract PendingTask addProgressListener(Executor cachedThread, ProgressListener progressResultCallback);
}
