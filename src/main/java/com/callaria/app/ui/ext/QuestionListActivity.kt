/*
 * Lists the user's questions and links to adding a question and viewing an answer. On open, a
 * logged-in user's list loads through onRetry. Otherwise the screen shows a toast and launches
 * LoginNewActivity, and an OK login result calls setMarketingAppPush(true). Tapping complete_
 * opens QuestionAddActivity, and its OK result triggers onRetry so the list reloads. Tapping an
 * item sends the tagged MyQuestion to QuestionAnswerActivity.
 */
package com.callaria.app.ui.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.MyQuestion
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.QuestionListBinding
import com.walletconnect.ResourceItemDecoration
import com.walletconnect.RxUtils
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.functions.Consumer

class QuestionListActivity : BaseActivity() {
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val viewModel = viewModel as QuestionListViewModel
            viewModel.setMarketingAppPush(true)
        }
    }

    val addQuestionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // QuestionAddActivity calls setResult(RESULT_OK) before finishing in onLoadingChanged,
            // which leads to this reload.
            onRetry()
        }
    }

    override fun initView() {
        val binding = binding as QuestionListBinding
        // Added once per activity creation, since initView is where the decoration is attached.
        binding.pageList.addItemDecoration(ResourceItemDecoration(resources))
        // Without a login the list is not requested here. The login launcher's callback does not
        // call onRetry either.
        if (MyRepository.getInstance().myInfo.isLogin) {
            onRetry()
        } else {
            FUtils.showLongToast(context, R.string.need_login)
            loginLauncher.launch(Intent(this, LoginNewActivity::class.java))
        }
    }

    override fun initData() {
        initViewModelWithApplication(
            QuestionListViewModel::class.java,
            R.layout.activity_question_list
        )
    }

    /**
     * Loads the questions and replaces FPreference.questions. QuestionAddActivity reads its types
     * and notice from this. Loading state goes through LoadingStateConsumer, and errors go to
     * IgnoreErrorHandler.
     */
    override fun onRetry() {
        val listViewModel = viewModel as QuestionListViewModel
        val dis =
            RxUtils.applySchedulers(
                listViewModel.networkThreadSingle(ApiServices.etcApi().getQuestionsNew(), LoadingStateConsumer(listViewModel.loading, 0))
            )
            .subscribe(Consumer {
                // The questions are replaced before refresh() runs. QuestionAddActivity reads its
                // types and notice from this value when it opens.
                FPreference.questions = it!!
                listViewModel.refresh()
            }, IgnoreErrorHandler)
        listViewModel.addDisposable(dis)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                addQuestionLauncher.launch(
                    Intent(
                        this,
                        QuestionAddActivity::class.java
                    )
                )
            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onItemClick(v: View) {
        // Relies on each item view's tag holding a MyQuestion. Any other tag fails this cast.
        val question = v.getTag() as MyQuestion
        val intent = Intent(this, QuestionAnswerActivity::class.java)
        // MyQuestion must be Parcelable or Serializable for this putExtra overload.
        intent.putExtra("_data", question)
        // Started without a result launcher, so returning from the answer screen does not reload
        // the list.
        startActivity(intent, null)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
