/*
 * Rebuilds one of five saved-state types from a Parcel, chosen by kind, so one creator class
 * serves several Parcelable types. Both createFromParcel overloads use the same mapping, and the
 * one-argument form passes a null loader. newArray returns an array typed to the matching class,
 * cast to Array<Any?>.
 */
package com.walletconnect

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.customview.view.AbsSavedState
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ParcelableSparseArray
import com.google.android.material.stateful.ExtendableSavedState

class ParcelCreator2(val kind: Int) : Parcelable.ClassLoaderCreator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        0 -> readMutableState(source, null)
        1 -> {
            // Kind 1 is the empty state, so the parcel must hold a null super state. Any other
            // value throws instead of returning EMPTY_STATE.
            if (source.readParcelable<Parcelable>(null) != null) {
                throw IllegalStateException("superState must be null")
            }
            AbsSavedState.EMPTY_STATE
        }
        2 -> DrawerLayout.SavedState(source, null)
        3 -> ParcelableSparseArray(source, null)
        else -> ExtendableSavedState(source, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ParcelableSnapshotMutableState<out Any?>>(size)
        1 -> arrayOfNulls<AbsSavedState?>(size)
        2 -> arrayOfNulls<DrawerLayout.SavedState?>(size)
        3 -> arrayOfNulls<ParcelableSparseArray?>(size)
        else -> arrayOfNulls<ExtendableSavedState?>(size)
    } as Array<Any?>

    override fun createFromParcel(source: Parcel, loader: ClassLoader?): Any = when (kind) {
        0 -> readMutableState(source, loader)
        1 -> {
            if (source.readParcelable<Parcelable>(loader) != null) {
                throw IllegalStateException("superState must be null")
            }
            AbsSavedState.EMPTY_STATE
        }
        2 -> DrawerLayout.SavedState(source, loader)
        3 -> ParcelableSparseArray(source, loader)
        else -> ExtendableSavedState(source, loader)
    }

    companion object {
        @JvmStatic
        fun readMutableState(source: Parcel, loader: ClassLoader?): ParcelableSnapshotMutableState<*> {
            // A null loader falls back to this class's own class loader.
            val value = source.readValue(loader ?: ParcelCreator2::class.java.classLoader)
            val policy = when (val serializedPolicy = source.readInt()) {
                0 -> neverEqualPolicy<Any?>()
                1 -> structuralEqualityPolicy<Any?>()
                2 -> referentialEqualityPolicy<Any?>()
                else -> error("Unsupported MutableState policy $serializedPolicy was restored")
            }
            return ParcelableSnapshotMutableState(value, policy)
        }
    }
}
