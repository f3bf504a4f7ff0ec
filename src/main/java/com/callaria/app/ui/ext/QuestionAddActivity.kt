/*
 * Screen for submitting a new question. Before it sends anything, it runs a slider check. On open,
 * initView closes the screen when no user is logged in and fills the answer text from the notice
 * in FPreference.questions. Tapping type_ lists the types whose code is above zero and stores the
 * chosen name and code in QuestionViewModel. Tapping complete_ launches AliSlideActivity. Its OK
 * result carries the pass data, which is sent to setQuestion together with the code and the
 * trimmed detail and extra text. Loading changes flow from LoadingStateConsumer to
 * onLoadingChanged.
 */
package com.callaria.app.ui.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.AliPass
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.ApiClient
import com.walletconnect.BaseQuestionBinding
import com.walletconnect.IntentUtils
import com.walletconnect.QuestionViewModel
import com.walletconnect.LoadingStateConsumer

class QuestionAddActivity : BaseActivity() {
    /**
     * Filled on the first type tap only and then kept for this activity instance.
     */
    val typeNames: ArrayList<String> = ArrayList()

    // Submits the question once the slider verification returns its pass data
    val aliSlideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        if (Activity.RESULT_OK == r.resultCode) {
            r.data?.let {
                val vm = viewModel as QuestionViewModel
                // The slider's JSON result is parsed as AliPass, and its token, sig and csessionid
                // go straight into setQuestion.
                val aliPass = FConstant.gson.fromJson(IntentUtils.readDataJson(it), AliPass::class.java)
                val dis =
                    vm.networkThreadSingle(
                        ApiClient.api()
                            .setQuestion(
                                vm.questionCode.toString(),
                                vm.detailText.value.toString().trim(),
                                vm.extraText.value.toString().trim(),
                                aliPass.token,
                                aliPass.sig,
                                aliPass.csessionid
                            ), LoadingStateConsumer(vm.loading, 0)
                    )
                        .subscribe({
                            // On success, liveData is set to true. On failure, the error is posted
                            // to singleLiveEvent instead.
                            vm.liveData.value = true
                        }, {
                            vm.singleLiveEvent.postValue(it)
                        })
                vm.addDisposable(dis)
            }
        }
    }

    override fun initView() {
        if (!MyRepository.getInstance().myInfo.isLogin) {
            finish()
        }
        val vm = viewModel as QuestionViewModel
        vm.answerText.value = FPreference.questions.notice
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            setResult(Activity.RESULT_OK)
            FUtils.showLongToast(context, R.string.done_question)
            finish()
        }
    }

    override fun initData() {
        initViewModelWithApplication(
            QuestionViewModel::class.java,
            R.layout.activity_question_add
        )
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.type_ -> {
                if (typeNames.size == 0) {
                    // The code > 0 filter here must match the one used in the dialog callback. If
                    // they differ, a dialog index would map to a different type.
                    FPreference.questions.type.forEach { type ->
                        if (type.code > 0) {
                            typeNames.add(type.name)
                        }
                    }
                }
                (binding as BaseQuestionBinding).typeCheckBox.isChecked = false
                // The dialog writes the chosen text back into the tapped TextView. The callback
                // then stores both the text and the matching code.
                showChoiceDialog(R.string.question_type_notice, typeNames.toTypedArray(), v as TextView
                ) { index, text ->
                    val vm = viewModel as QuestionViewModel
                    vm.typeText.value = text.toString()
                    // DEFAULT_POSITION is 0, so choosing entry 2 reads the third type with a code above zero.
                    vm.questionCode =
                        FPreference.questions.type.filter { it.code > 0 }[index + DEFAULT_POSITION].code
                }
            }
            R.id.cancel_ -> finish()
            R.id.complete_ -> {
                // Nothing is submitted here. Submission happens in aliSlideLauncher's callback,
                // and only when the slider returns RESULT_OK with data.
                val intent = Intent(this, AliSlideActivity::class.java)
                aliSlideLauncher.launch(intent)
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        /**
         * Offset added to the dialog index when reading the chosen type's code.
         */
        const val DEFAULT_POSITION = 0
    }
}
