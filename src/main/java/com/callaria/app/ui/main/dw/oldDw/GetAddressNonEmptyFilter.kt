/*
 * Filter predicate that passes an authentication-address list only when it has at least one entry;
 * the companion holds a shared instance.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.data.model.AuthenticationAddress

/**
 * 获取地址页面过滤授权地址列表非空
 */
internal class GetAddressNonEmptyFilter : ((List<AuthenticationAddress>) -> Boolean) {

    override fun invoke(list: List<AuthenticationAddress>): Boolean {
        return list.isNotEmpty()
    }

    companion object {
        val NON_EMPTY_FILTER = GetAddressNonEmptyFilter()
    }
}
