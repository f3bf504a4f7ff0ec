package com.callaria.app.ui.certification

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.FConstant
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.model.AliPass
import com.callaria.app.ui.ext.QuestionAddActivity
import com.walletconnect.ApiClient
import com.walletconnect.ru
import com.walletconnect.IntentUtils
import com.walletconnect.QuestionViewModel
import com.walletconnect.c61
import com.walletconnect.z71

// Short names the result dispatcher calls on the investment pages (kinds 8/9) and on the question form (kind 7).

/** The page's view model. */
internal fun BaseFragment<*, *>.Z(): Any = viewModel

/** The page's binding. */
internal fun BaseFragment<*, *>.Y(): ViewDataBinding = binding

/** requireContext */
internal fun BaseFragment<*, *>.n(): Context = requireContext()

/** Reloads the page with the current filter. */
internal fun BaseFragment<*, *>.d() = onRetry()

/**
 * The slider check's result on the question form: on RESULT_OK the question goes out with the pass's token, sig and
 * session id (as the form's own launcher does).
 */
internal fun QuestionAddActivity.Companion.handleAliPassResult(activity: QuestionAddActivity, result: ActivityResult) {
    if (Activity.RESULT_OK != result.resultCode) return
    val data = result.data ?: return
    val vm = activity.viewModel as QuestionViewModel
    val aliPass = FConstant.gson.fromJson(IntentUtils.readDataJson(data), AliPass::class.java)
    vm.addDisposable(
        vm.networkThreadSingle(
            ApiClient.api().setQuestion(
                vm.questionCode.toString(),
                vm.detailText.value.toString().trim(),
                vm.extraText.value.toString().trim(),
                aliPass.token,
                aliPass.sig,
                aliPass.csessionid
            ), ru(vm.loading, 0)
        ).subscribe({ vm.liveData.value = true }, { vm.singleLiveEvent.postValue(it) })
    )
}

// The investment pages' filter labels (u the filter's name, w its period, C its order).
internal val c61.u: TextView get() = root.findViewById(R.id.filter_)
internal val c61.w: TextView get() = root.findViewById(R.id.period_)
internal val c61.C: TextView get() = root.findViewById(R.id.order_)
internal val z71.u: TextView get() = filterText
internal val z71.w: TextView get() = root.findViewById(R.id.period_)
internal val z71.C: TextView get() = root.findViewById(R.id.order_)
