/*
 * Customer service menu. Tapping a row opens the matching document from FPreference.remote through
 * RemoteConfigDocOpener, and the questions row opens QuestionListActivity. initData binds
 * CustomerServiceViewModel to its layout; the other hooks do nothing.
 */
package com.callaria.app.ui.ext

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.util.FPreference
import com.walletconnect.RemoteConfigDocOpener
import com.walletconnect.CustomerServiceViewModel

class CustomerServiceActivity : BaseActivity() {
    /**
     * Built with this activity when it is constructed; only onSingleClick uses it.
     */
    private val disclosurePresenter = RemoteConfigDocOpener(this)

    override fun initView() {
    }

    override fun onLoadingChanged(loading: Boolean) {
    }
    override fun initData() {
        initViewModelWithApplication(CustomerServiceViewModel::class.java, R.layout.activity_customer_service)
    }

    override fun onRetry() {
    }

    override fun onSingleClick(v: View) {
        // In each document branch, `?: return` leaves the handler when that remote entry is null,
        // so a tap with no configured document does nothing.
        when (v.id) {
            //안내서
            R.id.guidance_ -> disclosurePresenter.open(FPreference.remote.guidance ?: return)
            //여러가지 정책
            R.id.personal_policy_ -> disclosurePresenter.open(FPreference.remote.policy ?: return)
            R.id.video_policy_ -> disclosurePresenter.open(FPreference.remote.serviceOperationPolicy ?: return)
            R.id.terms_conditions_ -> disclosurePresenter.open(FPreference.remote.term ?: return)

            //여러가지 고지사항
            R.id.media_coverage_ -> disclosurePresenter.open(FPreference.remote.media ?: return)
            R.id.notice_ -> disclosurePresenter.open(FPreference.remote.notice ?: return)
            R.id.announce_ -> disclosurePresenter.open(FPreference.remote.disclosure ?: return)
            R.id.faq_ -> disclosurePresenter.open(FPreference.remote.faq ?: return)

            //1:1 문의하기
            R.id.questions_ -> {
                // The options bundle is null, so the default start animation is used.
                startActivity(Intent(this, QuestionListActivity::class.java), null)
            }
            else -> super.onSingleClick(v)
        }
    }
}
