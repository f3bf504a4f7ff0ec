package com.callaria.app.ui.main.investment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.data.model.SearchFilter
import com.walletconnect.h2

// requestType 0: login result, 1: reload on success, otherwise: search filter selection
class WaitingDwResultHandler(val fragment: WaitingDwFragment, val requestType: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestType) {
            0 -> {
                if (Activity.RESULT_OK == result.resultCode) {
                    fragment.onRetry()
                }
            }
            1 -> {
                // A cancelled or failed result leaves the list untouched.
                if (Activity.RESULT_OK == result.resultCode) {
                    fragment.onRetry()
                }
            }
            else -> {
                h2.k(result.resultCode)
                if (Activity.RESULT_OK == result.resultCode) {
                    // A result with no data intent changes nothing and triggers no reload.
                    result.data?.let { data ->
                        val selectedFilter = data.getParcelableExtra<SearchFilter>("_data") as SearchFilter
                        // The filter is stored before onRetry so the reload queries with the new
                        // selection.
                        fragment.viewModel.filter = selectedFilter
                        h2.r(fragment.viewModel.filter)
                        fragment.binding.u.text = selectedFilter.name
                        fragment.binding.w.text = selectedFilter.getPeriod(fragment.requireContext())
                        fragment.binding.B.text = selectedFilter.getStatus(fragment.requireContext())

                        // Runs last so the labels and the query both reflect the chosen filter.
                        fragment.onRetry()
                    }
                }
            }
        }
    }
}
