/*
 * Filter predicate that passes an authorized-address list only when it is not empty; the companion
 * holds one shared instance for reuse.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.AuthenticationAddress

/**
 * 过滤提币授权地址列表非空
 */
internal class GetAddressRefreshNonEmptyFilter : ((List<AuthenticationAddress>) -> Boolean) {

    override fun invoke(list: List<AuthenticationAddress>): Boolean {
        return list.isNotEmpty()
    }

    companion object {
        val NON_EMPTY_FILTER = GetAddressRefreshNonEmptyFilter()
    }
}
