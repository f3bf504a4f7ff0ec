/*
 * Error callback: casts its argument to Throwable and does nothing more with it.
 */
package com.callaria.app.ui.order


internal object BookFragmentOnViewCreated12 : Function1<Any?, Unit>  {

        override fun invoke(throwable: Any?) {
            throwable as Throwable
        }
}
