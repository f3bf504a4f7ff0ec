/*
 * Fills each address's ciCode and ciName from the chain with the same cidx, then returns the same
 * list, changed in place.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.NetworkChain

internal class ChainInfoAttacher(
    private val data: List<AuthenticationAddress>
) : (List<NetworkChain>) -> List<AuthenticationAddress> {
    override fun invoke(chainList: List<NetworkChain>): List<AuthenticationAddress> {
        // An address with no matching chain keeps its old values; if several chains share a cidx,
        // find takes the first one.
        data.forEach { item ->
            (chainList.find {
                item.cidx == it.cidx
            } as NetworkChain?)?.let {
                item.ciCode = it.networkCi
                item.ciName = it.networkName
            }
        }
        return data
    }
}
