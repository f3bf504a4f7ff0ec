package com.callaria.app.ui.order

import kotlin.jvm.internal.Lambda

internal object BookFragmentOnViewCreated22 : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The error handler only casts the value to Throwable and does nothing else with it.
        p1 as Throwable
    }

}
