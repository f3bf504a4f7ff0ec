/*
 * Handles results returned to WaitingDwFragment, with the branch chosen by the requestType fixed
 * at construction. A successful login marks the user as logged in and reloads. An OK result
 * reloads. Any other type reads a SearchFilter from the result, stores it on the fragment's view
 * model, shows its name, period and status, and reloads.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.ui.main.*
import android.app.Activity
import androidx.activity.result.ActivityResult
import com.callaria.app.data.model.SearchFilter
import com.callaria.app.util.LoginUtils
import com.callaria.app.util.UserUtils
import com.walletconnect.AppLog
import com.walletconnect.DataExtra
import androidx.activity.result.ActivityResultCallback

// requestType 0: login result, 1: reload on success, otherwise: search filter selection
class WaitingDwResultHandler(val fragment: WaitingDwFragment, val requestType: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        result as ActivityResult
        when (requestType) {
            0 -> {
                if (LoginUtils.isSuccess(result.resultCode)) {
                    // onRetry is passed here as the callback and is also called directly below,
                    // after the logged-in flag has been set; the user refresh comes last.
                    LoginUtils.onLoginSuccess(fragment.requireContext()) { fragment.onRetry() }
                    UserUtils.setLoggedIn(fragment.requireContext(), true)
                    fragment.onRetry()
                    UserUtils.refreshUser(fragment.requireContext())
                }
            }
            1 -> {
                if (Activity.RESULT_OK == result.resultCode) {
                    fragment.onRetry()
                }
            }
            else -> {
                AppLog.warn(result.resultCode)
                if (Activity.RESULT_OK == result.resultCode) {
                    // A result with no data is ignored, so neither the filter nor the list
                    // changes.
                    result.data?.let { data ->
                        val selectedFilter = DataExtra.model(data) as SearchFilter
                        // The filter is stored before onRetry runs so that the reload queries with
                        // the new selection.
                        fragment.viewModel.filter = selectedFilter
                        AppLog.debug(fragment.viewModel.filter)
                        fragment.binding.u.text = selectedFilter.name
                        fragment.binding.w.text = selectedFilter.getPeriod(fragment.requireContext())
                        fragment.binding.B.text = selectedFilter.getStatus(fragment.requireContext())

                        fragment.onRetry()
                    }
                }
            }
        }
    }
}
