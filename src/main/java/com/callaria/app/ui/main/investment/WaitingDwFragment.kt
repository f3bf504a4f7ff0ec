/*
 * Runs a list screen whose clicks open other screens, with results returning through three
 * activity-result launchers: a successful login and any wallet result call viewModel.c(), and a
 * successful filter result goes to loadByFilter. On an item, the verify button opens a popup menu
 * only for a logged-in user who passes both VerificationUtils checks, and otherwise sends the user
 * to log in. The transaction-id button opens a browser page only when trackUrl looks like a web
 * URL.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.a12
import com.walletconnect.DeferredTask
import com.walletconnect.FragmentWaitingDwBinding
import com.walletconnect.k11
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.z63

class WaitingDwFragment : BaseFragment<FragmentWaitingDwBinding, WaitingDwViewModel>() {
    /**
     * Registered as a property so it exists before the fragment starts, as
     * registerForActivityResult requires; only RESULT_OK calls viewModel.c(), so a cancelled login
     * changes nothing.
     */
    val loginResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            viewModel.c()
    }
    /**
     * Unlike loginResult, this calls viewModel.c() for every result code, cancellation included.
     */
    val walletLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.c() }
    /**
     * The returned Intent, which may be null, reaches loadByFilter only on RESULT_OK.
     */
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            viewModel.loadByFilter(it.data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        initViewModel(inflater, container, R.layout.fragment_waiting_dw,
            WaitingDwViewModel::class.java)

    /**
     * Runs each time the view is created, so a recreated view calls viewModel.c() again.
     */
    override fun onViewCreated(view: View) {
        viewModel.c()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {

            // The current filter goes out under "_data", and the chosen one returns through
            // filterLauncher to loadByFilter.
            R.id.filter_ -> filterLauncher.launch(viewModel.run {
                Intent(context,
                    ConclusionFilterActivity::class.java).apply {
                    putExtra("_data", filter)
                    putExtra("\uc785\uae08", true)
                }
            })

            else -> super.onSingleClick(v)
        }
    }

    override fun onRetry() {
        // Clears isRefreshing at once, then calls viewModel.c() 300 ms later on the same view's
        // queue.
        binding.A.run {
            isRefreshing = false
            postDelayed({ viewModel.c() }, 300L)
        }
    }

    fun onVerifyItemClick(v: View) {
        // Item views must carry their VerifyName as tag, or this cast throws.
        val item = v.tag as VerifyName

        when (v.id) {

            // A logged-out user gets a toast and the login screen, and a RESULT_OK from it calls
            // viewModel.c(); if either check fails, nothing more happens.
            R.id.verify_ -> if (MyRepository.getInstance().myInfo.isLogin) {
                if (VerificationUtils.checkDueDiligence(requireContext()) &&
                    VerificationUtils.checkReAuthRequired(requireContext(), false)) {
                    val popup = k11(ContextThemeWrapper(requireContext(), R.style.orderPopup), v, 0,
                        R.style.orderPopup)
                    z63(popup.a as Context).inflate(R.menu.waiting_dw, popup.b as Menu)
                    popup.e = DeferredTask(2, item, this)
                    // Show the popup unless it is already showing; it needs an anchor view
                    val helper = popup.d as a12
                    if (!helper.b()) {
                        if (helper.f == null) {
                            throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                        }
                        helper.d(0, 0, false, false)
                    }
                }
            } else {
                FUtils.showLongToast(requireContext(), R.string.need_login)
                loginResult.launch(Intent(requireContext(), LoginNewActivity::class.java))
            }

            // trackUrl must match Patterns.WEB_URL or only an error toast shows, even for USDT,
            // whose link ignores trackUrl.
            R.id.txId_ -> if (Patterns.WEB_URL.matcher(item.trackUrl).matches()) Intent(Intent.ACTION_VIEW).apply {
                // For other codes, the last path segment of trackUrl is replaced by trTxId:
                // "a/b/old" with "x" gives "a/b/x"; with no slash, lastIndexOf returns -1 and the
                // result is just trTxId.
                if (item.code == "USDT") {
                    // 66-character hashes belong to Ethereum, the others to Tron
                    if (item.trTxId.length == 66) {
                        data = Uri.parse(String.format("https://etherscan.io/tx/%s",
                            item.trTxId))
                    }
                    else data = Uri.parse(String.format("https://tronscan.org/#/transaction/%s",
                        item.trTxId))
                }
                else data = Uri.parse(item.trackUrl.substring(0,
                    item.trackUrl.lastIndexOf("/") + 1) + item.trTxId)
            }.run(this::startActivity)
            else FUtils.showShortToast(requireContext(), resources.getString(R.string.error_content))

            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
