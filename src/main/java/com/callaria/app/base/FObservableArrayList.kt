package com.callaria.app.base

import androidx.databinding.ObservableArrayList
import com.walletconnect.b82
import com.walletconnect.wt1

class FObservableArrayList<T> : ObservableArrayList<T>() {
    /**
     * Transient, so the registry is left out when the list is serialized.
     */
    @JvmField
    @Transient
    val changeRegistry = wt1()

    override fun addAll(elements: Collection<T>): Boolean {
        // An empty batch still notifies the registered callbacks
        if (elements.isEmpty()) {
            changeRegistry.j(this, 2, wt1.i(0, 0))
        }
        return super.addAll(elements)
    }

    /**
     * Each callback goes to changeRegistry as well as the parent, keeping both in step.
     */
    override fun p0(callback: b82) {
        changeRegistry.f(callback)
        super.p0(callback)
    }

    override fun y(callback: b82) {
        changeRegistry.a(callback)
        super.y(callback)
    }
}
