/*
 * Extends ObservableArrayList with its own ListChangeRegistry, kept in step with the parent's
 * callback list, so that addAll with an empty collection still notifies listeners with a
 * zero-length insertion at index 0 before delegating to the parent.
 */
package com.callaria.app.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList

class FObservableArrayList<T> : ObservableArrayList<T>() {
    @JvmField
    @Transient
    val changeRegistry = ListChangeRegistry()

    override fun addAll(elements: Collection<T>): Boolean {
        // An empty batch still notifies the registered callbacks
        if (elements.isEmpty()) {
            changeRegistry.notifyInserted(this, 0, 0)
        }
        return super.addAll(elements)
    }

    /**
     * Registering in both registries lets the empty-batch notification reach the same callbacks.
     */
    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        changeRegistry.add(callback)
        super.addOnListChangedCallback(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        changeRegistry.remove(callback)
        super.removeOnListChangedCallback(callback)
    }
}
