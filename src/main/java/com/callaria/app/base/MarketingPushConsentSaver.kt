/*
 * After the marketing push consent changes, stores the returned MyInfo both through saveUserInfo
 * and as the repository's in-memory myInfo, then shows the consent notice with the current time.
 */
package com.callaria.app.base

import com.callaria.app.FConstant
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.AppLog
import com.walletconnect.MarketingConsentNotice
import org.joda.time.DateTime

class MarketingPushConsentSaver(private val viewModel: BaseViewModel, private val isAgree: Boolean) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // The cast throws if the value is null or not a MyInfo.
        val data = it as MyInfo
        AppLog.debug(data)
        MyRepository.saveUserInfo(viewModel.context, data)
        MyRepository.getInstance().myInfo = data
        MarketingConsentNotice(viewModel.context).show(FConstant.HasMarketing.APP_PUSH, isAgree, DateTime().toString("yyyy-MM-dd HH:mm:ss"))
    }

}
