/*
 * Casts the error it receives to Throwable and otherwise ignores it.
 */
package com.callaria.app.ui.order


internal object BookFragmentOnViewCreated22 : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        p1 as Throwable
    }

}
