/*
 * Final password reset step: it sends the WebBase model's title as the code together with the
 * trimmed value of q, then returns to LoginNewActivity once loading turns true. initView tints
 * four icons through the tintIcon extension. onClick chains the request's success into l and h
 * before subscribing. getModel must hold a WebBase, since both initView and onClick cast it.
 */
package com.callaria.app.ui.login

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.FUtils
import com.walletconnect.FunctionConsumer7
import com.walletconnect.ResetPasswordBinding
import com.walletconnect.ResetPasswordViewModel2 as ResetPasswordViewModel
import androidx.core.content.ContextCompat
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class ResetPasswordActivity : ModelActivity() {
    override fun initView() {
        AppLog.debug((getModel() as WebBase).title)

        (binding as ResetPasswordBinding).one.tintIcon()
        (binding as ResetPasswordBinding).two.tintIcon()
        (binding as ResetPasswordBinding).three.tintIcon()
        (binding as ResetPasswordBinding).four.tintIcon()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.complete_) {
            val viewModel = viewModel as ResetPasswordViewModel
            // The model's title serves as the reset code, the same value passed to AppLog.debug in
            // initView.
            val code = (getModel() as WebBase).title
            val single = viewModel.m(
                ApiServices.apiV1().resetPassword(code, viewModel.q.value.toString().trim()),
                LoadingStateConsumer(viewModel.g, 17)
            )
            // doOnSuccess runs before the subscriber's success callback, so l is called before h
            // becomes true. An error skips both and is passed to f::setValue.
            val disposable = single
                .doOnSuccess(FunctionConsumer7(28, { _: FResponse<Any> -> viewModel.l() }))
                .subscribe(
                    FunctionConsumer7(29, { _: FResponse<Any> -> viewModel.h.setValue(true) }),
                    FunctionConsumer7(0, viewModel.f::setValue)
                )
            viewModel.e(disposable)
        } else super.onClick(v)
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            FUtils.showShortToast(context, getString(R.string.complete_password_reset))
            // finish only schedules the close, so the startActivity below still runs from this
            // activity. The extra carries the string true, not a boolean.
            finish()
            val intent = Intent(this, LoginNewActivity::class.java)
            intent.putExtra("_data", "true")
            startActivity(intent, null)
        }
    }

    override fun initData() {
        initViewModelWithApplication(ResetPasswordViewModel::class.java, R.layout.activity_reset_password)
    }

    /**
     * DrawableCompat.setTintList sets the tint on the current drawable itself, which apply then
     * hands back to setImageDrawable. The color state list lets the tint follow the view's state.
     */
    fun AppCompatImageView.tintIcon() {
        val list = ContextCompat.getColorStateList(this@ResetPasswordActivity.context, R.color.btn_check_tint)
        setImageDrawable(drawable.apply { DrawableCompat.setTintList(this, list) })
    }
}
