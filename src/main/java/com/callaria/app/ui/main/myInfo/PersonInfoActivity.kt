/*
 * Shows the user's personal info. onRetry reads the cached info from MyRepository and pushes it
 * into PersonInfoViewModel; if the user is not logged in, it opens the login screen through an
 * activity-result launcher instead. Clicks open a reset-password dialog, copy the surname text,
 * open connection info, or start member withdrawal for a result. The companion helper logs out
 * through the view model and replaces this screen with the reset-password request screen.
 */
package com.callaria.app.ui.main.myInfo

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.util.FUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ResetPasswordDialog
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.PersonInfoBinding

class PersonInfoActivity : BaseActivity() {

    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the activity is started; they differ only in the int handed to
     * PersonInfoResultCallback.
     */
    val loginResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PersonInfoResultCallback(this, 0))

    val withdrawalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PersonInfoResultCallback(this, 1))

    override fun initView() {
        onRetry()
    }

    override fun initData() {
        initViewModelWithApplication(PersonInfoViewModel::class.java, R.layout.activity_personal_info)
    }

    /**
     * Needs viewModel to be set by initData first, since the logged-in branch casts it. A
     * logged-out user gets a long toast and the login screen, and that screen's result goes to
     * loginResult.
     */
    override fun onRetry() {
        val myInfo = MyRepository.getInstance().myInfo
        if (myInfo.isLogin) {
            (viewModel as PersonInfoViewModel).onMyInfo(myInfo)
        } else {
            FUtils.showLongToast(context, R.string.need_login)
            val intent = Intent(this, LoginNewActivity::class.java)
            loginResult.launch(intent)
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.reset_password_ -> {
                ResetPasswordDialog(context, ViewClickDispatcher(this, 13))
                    .show()
            }
            R.id.copy_ -> FUtils.copyToClipboard(v, (binding as PersonInfoBinding).tvSurname.text.toString())
            R.id.connection_info_ -> startActivity(Intent(this, ConnectionInfoActivity::class.java).apply { }, null)
            R.id.membership_withdrawal_ -> withdrawalLauncher.launch(Intent(this, MemberWithdrawalActivity::class.java) )
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        fun navigateToResetPassword(activity: PersonInfoActivity) {
            (activity.viewModel as PersonInfoViewModel).logout()
            val intent = Intent(activity, ResetPasswordRequestActivity::class.java).apply {  }
            activity.startActivity(intent, null)
            // Finishing after starting the request screen removes this screen from the back stack,
            // so back does not return to it once the user is logged out.
            activity.finish()
        }
    }
}
