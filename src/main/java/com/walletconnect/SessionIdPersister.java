/*
 * Records an App Quality Sessions session id by creating an empty file named "aqs." plus the id,
 * in the session location fileStore gives for a user; nothing is written into the file.
 */
package com.walletconnect;

import android.util.Log;

import java.io.IOException;

/** Persists App Quality Sessions session ids. */
public final class SessionIdPersister {
  public static final CrashCallback DEFAULT_CALLBACK = new CrashCallback(0);
  public static final SessionLogger DEFAULT_LOGGER = new SessionLogger(1);

  public String sessionId = null;
  public String userId = null;

  public final FileStore fileStore;

  /** Creates SessionIdPersister instance */
  public SessionIdPersister(FileStore fileStore) {
    this.fileStore = fileStore;
  }

  public static void persistSessionId(
      FileStore fileStore, String userId, String sessionId) {
    // Nothing happens if either id is null. An IOException is only logged, and createNewFile's
    // result is ignored, so an existing file is left as it is.
    if (userId != null && sessionId != null) {
      try {
        //noinspection ResultOfMethodCallIgnored
        fileStore.getSessionFile(userId, "aqs.".concat(sessionId)).createNewFile();
      } catch (final IOException e) {
        Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
      }
    }
  }
}
