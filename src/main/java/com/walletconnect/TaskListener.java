/*
 * Callbacks that receive either an installation entry on success or an exception on failure.
 */
package com.walletconnect;

public interface TaskListener {
    boolean onSuccess(InstallationEntry installationEntry);

    boolean onFailure(Exception exception);
}
