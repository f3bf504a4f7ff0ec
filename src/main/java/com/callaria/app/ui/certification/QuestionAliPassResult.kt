package com.callaria.app.ui.certification

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.callaria.app.FConstant
import com.callaria.app.data.model.AliPass
import com.callaria.app.ui.ext.QuestionAddActivity
import com.walletconnect.ApiClient
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.IntentUtils
import com.walletconnect.QuestionViewModel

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
            ), LoadingStateConsumer(vm.loading, 0)
        ).subscribe({ vm.liveData.value = true }, { vm.singleLiveEvent.postValue(it) })
    )
}
