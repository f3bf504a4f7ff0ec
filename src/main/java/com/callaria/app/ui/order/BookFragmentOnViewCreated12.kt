package com.callaria.app.ui.order

import kotlin.jvm.internal.Lambda

internal object BookFragmentOnViewCreated12 : Lambda<Unit>(1), Function1<Any?, Unit>  {

        override fun invoke(throwable: Any?) {
            // The error handler only casts the value to Throwable and does nothing else with it.
            throwable as Throwable
        }
}
