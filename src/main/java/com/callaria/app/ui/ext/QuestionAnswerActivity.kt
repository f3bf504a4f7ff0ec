/*
 * Answer screen bound to QuestionViewModel2. QuestionListActivity opens it with the chosen
 * MyQuestion in the "_data" extra, and initView finishes it when no user is logged in.
 */
package com.callaria.app.ui.ext

import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.QuestionViewModel2

class QuestionAnswerActivity : ModelActivity() {
    override fun initView() {
        if (!MyRepository.getInstance().myInfo.isLogin) {
            finish()
        }
    }

    override fun initData() {
        initViewModelWithApplication(
            QuestionViewModel2::class.java,
            R.layout.activity_question_answer
        )
    }
}
