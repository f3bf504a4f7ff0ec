/*
 * Completes a TaskCompletionHelper with an installation entry's a value when the entry's status b
 * is UNREGISTERED, REGISTERED or REGISTER_ERROR. Failures and any other status return false and
 * complete nothing.
 */
package com.walletconnect;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class InstallationStateHandler implements TaskListener {
    public final TaskCompletionHelper repository;

    public InstallationStateHandler(TaskCompletionHelper repository) {
        this.repository = repository;
    }

    @Override
    public final boolean onFailure(Exception exception) {
        return false;
    }

    @Override
    public final boolean onSuccess(PersistedInstallationEntry entry) {
        // Any other status leaves the helper untouched, so onSuccess returns true only after
        // handing a value on.
        if (entry.b == PersistedInstallation$RegistrationStatus.UNREGISTERED || entry.b == PersistedInstallation$RegistrationStatus.REGISTERED || entry.b == PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
            this.repository.trySetResult(entry.a);
            return true;
        }
        return false;
    }
}
