/*
 * Holds the core used for initialization; toString labels it Init, not InitParams.
 */
package com.walletconnect

import com.walletconnect.android.CoreInterface

data class InitParams(val core: CoreInterface) : InitBase(null) {

    override fun toString(): String = "Init(core=$core)"
}
