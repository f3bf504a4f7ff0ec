/*
 * Splash screen that either opens the main screen at once or first runs the version and signature
 * checks through SplashViewModel. An already verified app goes straight to goMain. Otherwise the
 * root layout fades in, updateEvent is observed to show a forced or recommended update dialog or
 * go on to checkSign, and checkVersion starts the chain. A true loading change then leads to the
 * permission dialog or the main screen, and goMain turns push extras into a link that is forwarded
 * to MainActivity.
 */
package com.callaria.app.ui.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import com.callaria.app.FApplication
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.FException
import com.callaria.app.data.fcm.AppLink
import com.callaria.app.data.model.FcmPush
import com.callaria.app.ui.main.MainActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog
import com.walletconnect.PermissionCheckDialog
import com.walletconnect.SplashBaseBinding
import com.walletconnect.SplashDismissListener

class SplashActivity : BaseActivity() {

    override fun initData() {
        bindLayout(SplashViewModel::class.java, R.layout.activity_splash)
    }

    override fun initView() {
        if(FApplication.isVerified) {
            goMain()
        } else {
            // The fade-in runs only while the layout is not yet visible, so a second pass does not
            // replay it.
            if((binding as SplashBaseBinding).rootLayout.visibility != View.VISIBLE) {
                (binding as SplashBaseBinding).rootLayout.startAnimation(AnimationUtils.loadAnimation(context,
                    android.R.anim.fade_in
                ))

                (binding as SplashBaseBinding).rootLayout.visibility = View.VISIBLE
            }

            (viewModel as SplashViewModel).updateEvent.observe(this@SplashActivity) {
                when(it.first) {
                    // A forced update offers only the market button (mode 0), and dismissal is
                    // handed to SplashDismissListener with mode 0.
                    FConstant.OperateType.FORCE -> {
                        val dialog = MessageDialog(context)
                        dialog.onConfirmListener = SplashClickListener(this, 0)
                        dialog.setOnDismissListener(SplashDismissListener(this, 0))
                        dialog.showMessage(it.second ?: getString(R.string.need_update))
                    }

                    // A recommended update has two buttons; mode 1 sends the right button to the
                    // market and any other button on to checkSign.
                    FConstant.OperateType.RECOMMEND -> {
                        val dialog = MessageDialog(context)
                        dialog.onConfirmListener = SplashClickListener(this, 1)
                        dialog.showTwoButtonDialog(
                            it.second ?: getString(R.string.need_update),
                            getString(R.string.next_update),
                            getString(R.string.move_market)
                        )
                    }

                    // No update is needed, so the flow moves on to the signature check.
                    FConstant.OperateType.COMPLETE -> (viewModel as SplashViewModel).checkSign()
                }
            }

            // Starting the version check here is the same step onRetry runs.
            onRetry()
        }
    }

    override fun onRetry() {
        (viewModel as SplashViewModel).checkVersion()
    }

    /**
     * Only a true value moves on: to the permission dialog, whose button uses mode 2, when
     * FPreference asks for it, and otherwise straight to goMain.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if(isLoading) {
            if(FPreference.needPermissionCheck) {
                val dialog = PermissionCheckDialog(context,
                    SplashClickListener(this, 2)
                )
                dialog.show()
            } else {
                goMain()
            }
        }
    }

    override fun handleError(error: Throwable) {
        val dialog = MessageDialog(context)
        dialog.setOnDismissListener(SplashDismissListener(this, 1))
        // An FException with code "-5" shows the network check message; any other error shows its
        // message after the "release" prefix. Dismissal goes to SplashDismissListener with mode 1.
        dialog.showMessage(
            if(error is FException && "-5" == error.code) getString(R.string.network_status_check)
            else "release${error.message}"
        )
    }

    fun goMain() {
        // Push extras come in two shapes: a JSON "_data" entry parsed as FcmPush, whose extra
        // becomes the link, or separate title, body, type, id and extra keys built into a link
        // only when a title exists. Both set ACTION_VIEW so the check below forwards the link.
        intent.extras?.run {
            val push = getString("_data")
            AppLog.debug(push)
            if (!push.isNullOrEmpty()) {
                val fcmPush = FConstant.gson.fromJson(push, FcmPush::class.java) as FcmPush
                if (!fcmPush.extra.isNullOrEmpty()) {
                    intent.data = Uri.parse(fcmPush.extra)
                    intent.action = Intent.ACTION_VIEW
                }
            } else {
                val title = getString("title")
                AppLog.debug(title)
                if (title != null) {
                    intent.data = FUtils.buildPushUri(
                        title, getString("body"),
                        getString("type"), getString("id"),
                        getString("extra")
                    )

                    intent.action = Intent.ACTION_VIEW
                }
            }
        }

        // This local intent shadows the activity's own, which is why the link and action are read
        // through activity.intent.
        val intent = Intent(this, MainActivity::class.java)
        AppLog.debug(activity.intent.action)
        val link = activity.intent.data
        if(link != null) {
            AppLog.debug(link)
            // The link is forwarded only for the main, view or notification actions.
            if (Intent.ACTION_MAIN == activity.intent.action ||
                Intent.ACTION_VIEW == activity.intent.action ||
                "com.callaria.app.NOTIFICATION_INTENT" == activity.intent.action
            )
                intent.data = link
        }

        startActivity(intent, null)
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        // Finishing removes the splash, so going back does not return to it.
        finish()
    }

    /**
     * A link arriving while the splash is still open is opened directly with AppLink; any
     * exception is printed and the screen stays as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.apply {
            val data = this.data
            AppLog.debug(data)

            data?.apply {
                try{
                    AppLink(data).open(activity)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
