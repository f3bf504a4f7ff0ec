/*
 * Drives the sign-up form. initView tints four check icons, shows a SignupDialog and hands
 * viewModel.s.e a callback that restyles D according to an Int state. Changes to the agree_* boxes
 * go through onCheckedChanged, which keeps v in line with seven other boxes, writes Y or N flags
 * into the view model and ends in updateAgreeAllState, which sets viewModel.l. onSingleClick opens
 * remote links through linkHandler, either resets state 2 or sends a validEmail request for
 * email_check_, and launches AliSlideActivity for complete_. A true loading signal closes this
 * screen with RESULT_OK and opens SignUpCompleteActivity.
 */
package com.callaria.app.ui.login

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.util.FPreference
import com.walletconnect.ServerReplies
import androidx.core.content.ContextCompat
import com.walletconnect.ActivitySignUpBinding
import com.walletconnect.AppLog
import com.walletconnect.FunctionConsumer7
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.drawable.DrawableCompat
import com.walletconnect.SignUpTermsOpener
import com.walletconnect.SignupDialog
import com.walletconnect.w03
import com.walletconnect.SignUpViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class SignUpActivity : BaseActivity() {
    /**
     * Built once at construction with this activity. The see_service_, see_privacy_,
     * see_privacy_option_ and see_marketing_ clicks open their remote URLs through it.
     */
    val linkHandler = SignUpTermsOpener(this)

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Pairs SignUpViewModel with activity_sign_up. Every later cast to SignUpViewModel and
     * ActivitySignUpBinding relies on this pairing, so the two must change together.
     */
    override fun initData() {
        initViewModel(SignUpViewModel::class.java, R.layout.activity_sign_up)
    }

    override fun initView() {
        val binding = binding as ActivitySignUpBinding
        val viewModel = viewModel as SignUpViewModel

        // The callback gives state 0 the bg_white_red500_round2 background on D. State 2 gives
        // bg_edit plus a recompute. Any other value, null included, falls to the last branch and
        // gives bg_edit.
        viewModel.s.e(this, { state: Int? ->
            if (state == 0) {
                binding.D.setBackgroundResource(R.drawable.bg_white_red500_round2)
            } else if (state == 2) {
                binding.D.setBackgroundResource(R.drawable.bg_edit)
                // A value of 2 in s is one of the conditions for viewModel.l, so l is recomputed
                // at once. For example, if u, A and y are checked and q and r are true, l turns
                // true here.
                updateAgreeAllState()
            } else {
                binding.D.setBackgroundResource(R.drawable.bg_edit)
            }
        })

        tintCheckIcon(binding.I)
        tintCheckIcon(binding.t0)
        tintCheckIcon(binding.Z)
        tintCheckIcon(binding.G)

        // A new SignupDialog in the FlyDialog style is shown each time initView runs.
        SignupDialog(context, R.style.FlyDialog).show()
    }

    /**
     * registerForActivityResult must be called before the activity is started, which a property
     * initializer guarantees. Any result code other than RESULT_OK, such as a cancel, is dropped
     * without action.
     */
    val aliSlideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            ActivityResultHandler2(this, 2).onActivityResult(result)
        }
    }

    /**
     * Only true acts; false does nothing. finish() only marks this activity to close, so the
     * startActivity call after it still opens SignUpCompleteActivity, and the caller of this
     * screen receives RESULT_OK.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            setResult(RESULT_OK)
            finish()
            val intent = Intent(this, SignUpCompleteActivity::class.java)
            startActivity(intent, null)
        }
    }

    /**
     * Applies the btn_check_tint color state list to the view's current drawable and sets that
     * drawable back, so the icon color follows the view's drawable state.
     */
    fun tintCheckIcon(imageView: AppCompatImageView) {
        val cs = ContextCompat.getColorStateList(context, R.color.btn_check_tint)
        val icon = imageView.drawable
        DrawableCompat.setTintList(icon, cs)
        imageView.setImageDrawable(icon)
    }

    /**
     * Sets viewModel.l from six conditions joined by AND: u, A and y checked, q and r true, and
     * s.value equal to 2. Example: all boxes checked and q and r true, but s.value is -1 after an
     * email reset, gives false. This runs after every onCheckedChanged call, after that reset, and
     * when state 2 arrives.
     */
    fun updateAgreeAllState() {
        val viewModel = viewModel as SignUpViewModel
        val binding = binding as ActivitySignUpBinding
        // adult, service and privacy terms are required
        val isMainChecked: Boolean = (binding.u.isChecked && binding.A.isChecked
                && binding.y.isChecked)
        AppLog.debugValues(isMainChecked, viewModel.r.get(), viewModel.s.value)
        viewModel.l.set(isMainChecked && viewModel.q.get()
                && viewModel.r.get() && viewModel.s.value == 2)
    }

    override fun onRetry() {}

    override fun onSingleClick(v: View) {
        when (v.id) {
            // If u0 has text, z must be checked before AliSlideActivity opens. If u0 is empty, it
            // opens whatever the state of z. Example: u0 "abc" with z unchecked shows
            // uid_require_check, while u0 "" launches directly.
            R.id.complete_ -> {
                val binding = binding as ActivitySignUpBinding
                if (binding.u0.text.toString().isNotEmpty()) {
                    if (binding.z.isChecked) {
                        aliSlideLauncher.launch(Intent(this@SignUpActivity, AliSlideActivity::class.java))
                    } else {
                        MessageDialog(context).showMessage(getString(R.string.uid_require_check))
                    }
                } else {
                    aliSlideLauncher.launch(Intent(this@SignUpActivity, AliSlideActivity::class.java))
                }
            }
            R.id.see_service_ -> {
                // With a null remote value, ?: return leaves onSingleClick without opening
                // anything; the same holds for the two branches below.
                linkHandler.open(FPreference.remote.term ?: return)
            }
            R.id.see_privacy_, R.id.see_privacy_option_ -> {
                linkHandler.open(FPreference.remote.joinFication ?: return)
            }
            R.id.see_marketing_ -> {
                linkHandler.open(FPreference.remote.marketing ?: return)
            }
            R.id.email_check_ -> {
                val binding = binding as ActivitySignUpBinding
                val viewModel = viewModel as SignUpViewModel
                // State 2 turns this button into a reset. Any other state, null included, sends
                // the validEmail request.
                if (viewModel.s.value == 2) {
                    // reset the verified email so it can be entered again
                    viewModel.s.setValue(-1)
                    binding.D.setText("")
                    binding.D.setBackgroundResource(R.drawable.bg_edit)
                    viewModel.n.set(false)
                    viewModel.m.set(false)
                    binding.D.postDelayed(Runnable {
                        binding.D.requestFocus()
                    }, 100)
                    // s is already -1 at this point, so l is recomputed to false.
                    updateAgreeAllState()
                } else {
                    // The trimmed text of viewModel.u goes to validEmail. networkThreadSingle
                    // receives a LoadingStateConsumer built from viewModel.loading and 21, and
                    // ServerReplies.unwrap yields a Single<String>.
                    val single: Single<String> = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().validEmail(viewModel.u.get().toString().trim()),
                            LoadingStateConsumer(viewModel.loading, 21)))
                    val single1 = single.map(w03(SignUpDuplicateCheckTrue))
                    // Success and failure go to handlers built from viewModel and
                    // viewModel.errorEvent. The resulting Disposable is handed to
                    // viewModel.addDisposable rather than kept here.
                    val disposable: Disposable = single1.subscribe(FunctionConsumer7(7, SignUpDuplicateCheckHandler(viewModel)),
                            FunctionConsumer7(8, SignUpDuplicateCheckError(viewModel.errorEvent)))
                    viewModel.addDisposable(disposable)
                }
            }
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Each individual box, when checked, checks v only if the six other individual boxes are
     * already checked; when unchecked, it clears v. Example: with u, A, y, z, x and w checked,
     * checking agree_sms_ makes v checked. Every path, including an id with no branch, ends in
     * updateAgreeAllState.
     */
    fun onCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
        val binding = binding as ActivitySignUpBinding

        // the "agree all" listener is detached while unchecking it so the other boxes keep their state
        when (checkBox.id) {
            // Copies the new value to all seven individual boxes; v itself is not set in this
            // branch.
            R.id.agree_all_ -> {
                binding.u.isChecked = isChecked
                binding.A.isChecked = isChecked
                binding.y.isChecked = isChecked
                binding.z.isChecked = isChecked
                binding.x.isChecked = isChecked
                binding.w.isChecked = isChecked
                binding.B.isChecked = isChecked
            }
            R.id.agree_adult_ -> {
                if (isChecked) {
                    if (binding.A.isChecked && binding.y.isChecked
                            && binding.z.isChecked && binding.x.isChecked
                            && binding.w.isChecked && binding.B.isChecked) {
                        binding.v.isChecked = true
                    }
                } else {
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        // The listener reattached to v is a new lambda that routes back into this
                        // method, so later changes to v arrive here again.
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                }
            }
            R.id.agree_service_ -> {
                if (isChecked) {
                    if (binding.u.isChecked && binding.y.isChecked
                            && binding.z.isChecked && binding.x.isChecked
                            && binding.w.isChecked && binding.B.isChecked) {
                        binding.v.isChecked = true
                    }
                } else {
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                }
            }
            R.id.agree_privacy_ -> {
                if (isChecked) {
                    if (binding.u.isChecked && binding.A.isChecked
                            && binding.z.isChecked && binding.x.isChecked
                            && binding.w.isChecked && binding.B.isChecked) {
                        binding.v.isChecked = true
                    }
                } else {
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                }
            }
            R.id.agree_privacy_option_ -> {
                // Besides updating v, this branch records the choice as "Y" or "N" in viewModel.z,
                // as agree_email_ does with x and agree_sms_ does with y.
                val viewModel = viewModel as SignUpViewModel
                if (isChecked) {
                    viewModel.z.set("Y")
                    if (binding.u.isChecked && binding.A.isChecked
                            && binding.y.isChecked && binding.x.isChecked
                            && binding.w.isChecked && binding.B.isChecked) {
                        binding.v.isChecked = true
                    }
                } else {
                    viewModel.z.set("N")
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                }
            }
            R.id.agree_marketing_ -> {
                if (isChecked) {
                    // This test reads w and B before they are set just below. So if both were
                    // unchecked, v stays unchecked in this call even when every other box is
                    // checked.
                    if (binding.u.isChecked && binding.A.isChecked
                            && binding.y.isChecked && binding.z.isChecked
                            && binding.w.isChecked && binding.B.isChecked) {
                        binding.v.isChecked = true
                    }
                    // Checking marketing checks both w and B only if neither is checked yet; if
                    // either already is, both are left alone.
                    if (!binding.w.isChecked && !binding.B.isChecked) {
                        binding.w.isChecked = true
                        binding.B.isChecked = true
                    }
                } else {
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                    // Unchecking marketing clears both w and B, whatever their state.
                    binding.w.isChecked = false
                    binding.B.isChecked = false
                }
            }
            R.id.agree_email_ -> {
                val viewModel = viewModel as SignUpViewModel
                if (isChecked) {
                    viewModel.x.set("Y")
                    if (binding.u.isChecked && binding.A.isChecked
                            && binding.y.isChecked && binding.z.isChecked
                            && binding.x.isChecked && binding.B.isChecked) {
                        binding.v.isChecked = true
                    }
                    if (!binding.B.isChecked) {
                        binding.x.isChecked = true
                    }
                } else {
                    viewModel.x.set("N")
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                    if (!binding.B.isChecked) {
                        binding.x.isChecked = false
                    }
                }
            }
            R.id.agree_sms_ -> {
                val viewModel = viewModel as SignUpViewModel
                if (isChecked) {
                    viewModel.y.set("Y")
                    if (binding.u.isChecked && binding.A.isChecked
                            && binding.y.isChecked && binding.z.isChecked
                            && binding.x.isChecked && binding.w.isChecked) {
                        binding.v.isChecked = true
                    }
                    if (!binding.w.isChecked) {
                        binding.x.isChecked = true
                    }
                } else {
                    viewModel.y.set("N")
                    if (binding.v.isChecked) {
                        binding.v.setOnCheckedChangeListener(null)
                        binding.v.isChecked = false
                        binding.v.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked0 -> onCheckedChanged(buttonView, isChecked0) })
                    }
                    if (!binding.w.isChecked) {
                        binding.x.isChecked = false
                    }
                }
            }
        }

        updateAgreeAllState()
    }
}
