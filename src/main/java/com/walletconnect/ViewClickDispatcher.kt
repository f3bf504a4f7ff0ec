/*
 * Routes click events from many screens through one OnClickListener. The kind number given at
 * construction picks a branch, and target is cast to the type that branch expects before its
 * handler runs. Whoever creates the listener must pair kind and target correctly, because each
 * `as` cast throws ClassCastException on a mismatched target. Most branches hand off to a method
 * of the target; a few build intents, set results and finish activities, or edit views directly.
 */
package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.data.model.Board
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.data.model.Question
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.certification.IdentificationActivity
import com.callaria.app.ui.certification.CertificationActivity
import com.callaria.app.ui.certification.IdentificationOutForeignerStep2Activity
import com.callaria.app.ui.certification.IdentificationOutForeignerStep3Activity
import com.callaria.app.ui.ext.ImageActionViewModel
import com.callaria.app.ui.ext.QuestionAddActivity
import com.callaria.app.ui.ext.QuestionListActivity
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.callaria.app.ui.main.investment.InvestmentAdapter
import com.callaria.app.ui.main.investment.InvestmentFragment
import com.callaria.app.ui.main.investment.NotConclusionFragment
import com.callaria.app.ui.main.investment.WaitingDwFragment
import com.callaria.app.ui.main.myInfo.MemberWithdrawalActivity
import com.callaria.app.ui.main.myInfo.PersonInfoActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep2Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep4Activity
import com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity
import com.callaria.app.ui.main.myInfo.PrivateWalletListActivity
import com.callaria.app.ui.main.myInfo.WalletInfoViewModel
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.ui.order.OrderActivity
import com.callaria.app.util.FPreference

/**
 * Only kind 21 accepts a null target, because its cast is to a nullable type. Every other branch
 * casts to a non-null type, so a null target throws there.
 */
class ViewClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 24, negative ones included, falls to the else branch and is
        // treated as a password toggle.
        when (kind) {
            0 -> { // IdentificationActivity
                val activity = target as IdentificationActivity
                // Only the left_ view reacts. The result is set before finish() so the caller
                // receives RESULT_FIRST_USER, and the cache directory is deleted recursively only
                // if it still exists.
                if (v.id == R.id.left_) {
                    activity.setResult(Activity.RESULT_FIRST_USER)
                    activity.cacheDir.also {
                        if (it.exists()) {
                            Logger2.log("Clear Cache File!")
                            it.deleteRecursively()
                        }
                    }
                    activity.finish()
                }
            }
            1 -> { // IdentificationOutForeignerStep2Activity
                val activity = target as IdentificationOutForeignerStep2Activity
                activity.updateSmsEnabled()
                (activity.binding as IdentificationStep2Binding).inputFour.requestFocus()
            }
            2 -> { // IdentificationOutForeignerStep3Activity
                val activity = target as IdentificationOutForeignerStep3Activity
                activity.updateNextButton()
            }
            3 -> { // CertificationActivity
                val activity = target as CertificationActivity
                // Same back handling as kind 0, but the cache directory is left in place.
                if (v.id == R.id.left_) {
                    activity.setResult(Activity.RESULT_FIRST_USER)
                    activity.finish()
                }
            }
            4 -> { // ImageActionViewModel
                ImageActionViewModel.pickImage(target as ImageActionViewModel, v)
            }
            5 -> { // QuestionAddActivity
                val activity = target as QuestionAddActivity
                val mList = FPreference.questions.type as Iterable<Question>
                // The clicked view must be a TextView. Its text is matched against each stored
                // question's name, and with no match an empty Question() is used so the steps
                // below still run.
                val mQuestion = mList.firstOrNull { it.name == (v as TextView).text.toString() } ?: Question()
                Logger2.log(mQuestion.toString())
                (activity.binding as BaseQuestionBinding).titleLabel.text = mQuestion.content ?: ""
                // The count text is shown only when the question has a guide; otherwise it is
                // hidden.
                if (mQuestion.guide != null) {
                    (activity.binding as BaseQuestionBinding).countText.text = mQuestion.guide
                    with((activity.binding as BaseQuestionBinding).countText) { setVisibleOrGone(this, true) }
                } else {
                    with((activity.binding as BaseQuestionBinding).countText) { setVisibleOrGone(this, false) }
                }
                // A non-null required field fills the label and selector texts and sets checkedC
                // to true. The optional layout appears only when period is also present; for
                // example, required set and period null gives checkedC true with the optional
                // layout gone.
                if (mQuestion.required != null) {
                    (activity.binding as BaseQuestionBinding).labelText.text = mQuestion.required?.formatHtml()
                    (activity.binding as BaseQuestionBinding).selectorText.text = mQuestion.required2?.formatHtml()
                    if (mQuestion.period != null) {
                        (activity.binding as BaseQuestionBinding).hintText.text = mQuestion.period
                        (activity.binding as BaseQuestionBinding).optionalLayout.visibility = View.VISIBLE
                    } else {
                        (activity.binding as BaseQuestionBinding).optionalLayout.visibility = View.GONE
                    }

                    (activity.binding as BaseQuestionBinding).hintText.text = mQuestion.period
                    (activity.viewModel as QuestionViewModel).checkedC.value = true
                } else {
                    (activity.viewModel as QuestionViewModel).checkedC.value = false
                }
                // The question code is stored before updateSubmitEnabled() is called, so the
                // update runs after the newly chosen code is in place.
                val mViewModel = activity.viewModel as QuestionViewModel
                mViewModel.questionCode = mQuestion.code
                mViewModel.updateSubmitEnabled()
            }
            6 -> { // QuestionListActivity
                val mViewModel = target as QuestionListActivity
                mViewModel.onItemClick(v)
            }
            7 -> { // ExchangeFragment
                val fragment = target as ExchangeFragment
                with(v.tag) {
                    // Tags other than Board are ignored, so the click does nothing for them. A
                    // board's title and link are wrapped in a WebBase and passed to WebActivity
                    // under the "_data" key.
                    if (this is Board) {
                        val data = WebBase(title, link)
                        val mIntent = Intent(fragment.requireContext(), WebActivity::class.java)
                        mIntent.putExtra("_data", data)
                        fragment.startActivity(mIntent)
                    }
                }
            }
            8 -> { // InvestmentFragment
                val fragment = target as InvestmentFragment
                //코인 리스트 클릭
                val mCoin = v.tag as ExchangeCoin
                // The view's tag must be an ExchangeCoin, because a null or different tag makes
                // the cast above throw. The coin is passed to OrderActivity under "_data".
                Intent(fragment.requireContext(), OrderActivity::class.java).apply {
                    putExtra("_data", mCoin)
                    fragment.startActivity(this)
                }
            }
            9 -> { // ConclusionFilterActivity
                val mEditText = target as EditText
                mEditText.setText("")
            }
            10 -> { // InvestmentAdapter
                val mViewModel = target as InvestmentAdapter
                (mViewModel as NotConclusionFragment).cancelOrder(v)
            }
            11 -> { // WaitingDwFragment
                val mFragment = target as WaitingDwFragment
                mFragment.onVerifyItemClick(v)
            }
            // Kinds 12, 13 and 18 call helpers on the activity's class, passing the activity as
            // the argument, rather than calling methods on the instance.
            12 -> { // MemberWithdrawalActivity
                val activity = target as MemberWithdrawalActivity
                MemberWithdrawalActivity.requestWithdrawal(activity)
            }
            13 -> { // PersonInfoActivity
                val activity = target as PersonInfoActivity
                PersonInfoActivity.navigateToResetPassword(activity)
            }
            14 -> { // PrivateWalletAddStep2Activity
                val activity = target as PrivateWalletAddStep2Activity
                // Only the right_ view opens the app-store details URI. FLAG_ACTIVITY_NEW_TASK
                // lets the intent start from a context that is not an Activity.
                if (v.id == R.id.right_) {
                    val uri = Uri.parse("market://details?id=io.metamask")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.context.startActivity(goToMarket)
                }
            }
            15 -> { // PrivateWalletAddStep4Activity
                val activity = target as PrivateWalletAddStep4Activity
                // Reports RESULT_OK and closes the screen, whichever view was clicked.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            16 -> { // PrivateWalletInfoActivity
                val activity = target as PrivateWalletInfoActivity
                // Only the right_ view triggers saveAddress on the WalletInfoViewModel.
                if (v.id == R.id.right_) {
                    val mViewModel = activity.viewModel as WalletInfoViewModel
                    mViewModel.saveAddress("")
                }
            }
            17 -> { // PrivateWalletListActivity
                val mViewModel = target as PrivateWalletListActivity
                mViewModel.onItemClick(v)
            }
            18 -> { // DoFromAddressActivity
                val mActivity = target as DoFromAddressActivity
                DoFromAddressActivity.submitRefund(mActivity)
            }
            19 -> { // WaitingRefundEtcListActivity
                val activity = target as WaitingRefundEtcListActivity
                activity.onItemClick(v)
            }
            20 -> { // WaitingRefundListActivity
                val activity = target as WaitingRefundListActivity
                activity.onItemClick(v)
            }
            21 -> { // optional callback, true when the right button was clicked
                // The callback is optional, so a null target makes the click a no-op. Otherwise it
                // receives true for right_ and false for any other view, and its return value is
                // dropped.
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((Boolean) -> Any?)?
                callback?.invoke(v.id == R.id.right_)
            }
            22 -> { // date picker input mode toggle
                val mCalendar = target as DatePickerInputToggle
                mCalendar.k1.isEnabled = mCalendar.a0().isSelectionComplete
                mCalendar.i1.toggle()
                // X0 flips between two values: 1 becomes 0, and 0 or any other value becomes 1;
                // for example, X0 = 3 gives 1.
                val direction = if (mCalendar.X0 != 1) 1 else 0
                mCalendar.X0 = direction
                mCalendar.e0(mCalendar.i1)
                mCalendar.d0()
            }
            23 -> { // clear-text end icon
                val mDelegate = target as p30
                // Nothing happens when the delegate's i is null; otherwise its text is cleared
                // before q() is called.
                mDelegate.i?.let {
                    it.text?.clear()
                    mDelegate.q()
                }
            }
            24 -> { // WalletAddressState
                val walletAddressState = target as WalletAddressState
                walletAddressState.refresh()
            }
            else -> { // PasswordToggleDelegate
                // A null editText makes the click a no-op, and onEndIconClicked is skipped as
                // well.
                val mDelegate = target as PasswordToggleDelegate
                mDelegate.editText?.let {
                    // The cursor end is read before the transformation method changes and is
                    // restored afterwards. Restoring is skipped when the value is negative, for
                    // example -1 when there is no selection.
                    val selection = it.selectionEnd
                    // A field currently masked by PasswordTransformationMethod is switched to
                    // plain text; any other state, including no method, switches to masking.
                    if (mDelegate.editText != null && mDelegate.editText?.transformationMethod is PasswordTransformationMethod) {
                        it.transformationMethod = null
                    } else {
                        it.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    when {
                        selection >= 0 -> it.setSelection(selection)
                    }
                    // Runs after the toggle and the cursor restore, and only when editText is
                    // non-null.
                    mDelegate.onEndIconClicked()
                }
            }
        }
    }
}
