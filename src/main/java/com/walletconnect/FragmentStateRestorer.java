/*
 * Restores a fragment's saved-state registry. It attaches the registry controller, checks the
 * fragment via ExceptionUtil, then restores from the "registryState" bundle inside the saved
 * fragment state, or from null when there is no saved state.
 */
package com.walletconnect;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentStateRestorer extends StateRestorer {
    public final Fragment fragment;

    @Override
    public final void restore() {
        Fragment fragment = this.fragment;
        fragment.mSavedStateRegistryController.performAttach();
        ExceptionUtil.ensureAttached(fragment);
        Bundle bundle = fragment.mSavedFragmentState;
        fragment.mSavedStateRegistryController.performRestore(bundle != null ? bundle.getBundle("registryState") : null);
    }

    public FragmentStateRestorer(Fragment fragment) {
        this.fragment = fragment;
    }
}
