// Reaches androidx.fragment's package-private view-state members for the app's merged runnable r60 (kind 6).
package androidx.fragment.app

import android.os.Bundle

object FragmentViewStateAccess {
    @JvmStatic
    fun savedViewRegistryState(fragment: Fragment): Bundle? = fragment.mSavedViewRegistryState

    @JvmStatic
    fun setSavedViewRegistryState(fragment: Fragment, state: Bundle?) {
        fragment.mSavedViewRegistryState = state
    }

    /** Restores the fragment's view-lifecycle saved state from the bundle. */
    @JvmStatic
    fun restoreViewState(fragment: Fragment, state: Bundle?) = fragment.mViewLifecycleOwner!!.performRestore(state)
}
