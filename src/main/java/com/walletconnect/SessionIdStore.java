/*
 * Maps a session id to its app quality session id, backed by a SessionIdPersister over session
 * files on disk. A read returns the cached value when the requested session is the current one,
 * and otherwise searches that session's directory. A write persists only when the session id
 * changes. Both methods lock on the persister, so reads and writes never overlap.
 */
package com.walletconnect;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionIdStore {
    public final SessionIdPersister sessionCache;
    public final DataCollectionSettings storage;

    public SessionIdStore(DataCollectionSettings sessionDataCollector, SessionFileStore fileStore) {
        this.storage = sessionDataCollector;
        this.sessionCache = new SessionIdPersister(fileStore);
    }

    // Returns the app quality session id stored for the given session.
    public final String getSessionId(String sessionId) {
        SessionIdPersister persister = this.sessionCache;
        String appQualitySessionId;
        synchronized (persister) {
            // Objects.equals also treats two null ids as the same session.
            if (Objects.equals(persister.currentSessionId, sessionId)) {
                appQualitySessionId = persister.appQualitySessionId;
            } else {
                SessionFileStore fileStore = persister.fileStore;
                SessionFileFilter filter = SessionIdPersister.SESSION_FILE_FILTER;
                File file = new File((File) fileStore.sessionsDir, sessionId);
                // mkdirs creates the session directory when it is missing before its files are
                // listed.
                file.mkdirs();
                List list = SessionFileStore.toList(file.listFiles(filter));
                // When no file matches the filter, a warning is logged and null is returned.
                if (list.isEmpty()) {
                    Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                    appQualitySessionId = null;
                } else {
                    // With several files, the smallest under FILE_COMPARATOR is used and the first
                    // four characters of its name are dropped. For example, a name "abcd1234"
                    // yields "1234".
                    appQualitySessionId = ((File) Collections.min(list, SessionIdPersister.FILE_COMPARATOR)).getName().substring(4);
                }
            }
        }
        return appQualitySessionId;
    }

    public final void setSessionId(String sessionId) {
        SessionIdPersister persister = this.sessionCache;
        synchronized (persister) {
            // For a repeated id nothing is written. Otherwise the persister's current
            // appQualitySessionId is persisted under the new id, and only then does the current
            // session id change.
            if (!Objects.equals(persister.currentSessionId, sessionId)) {
                SessionIdPersister.persist(persister.fileStore, sessionId, persister.appQualitySessionId);
                persister.currentSessionId = sessionId;
            }
        }
    }
}
