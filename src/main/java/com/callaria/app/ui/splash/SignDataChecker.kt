/*
 * Uses the file paths, commands and match strings in the server's SignData to test first for root
 * and then for an emulator, showing a message dialog and stopping on either. Each root probe turns
 * its exceptions into false, so a failing probe counts as not rooted. If both checks pass it marks
 * the app verified, requests a push token and starts one sequential RxJava chain that reloads
 * coins, markets, prices, favorites, exchange coins and user info. The chain sets the loading flag
 * on subscribe, and its disposable goes to the view model.
 */
package com.callaria.app.ui.splash

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.callaria.app.FApplication
import com.callaria.app.R
import com.callaria.app.data.model.SignData
import com.callaria.app.data.repository.MyRepository
import com.google.firebase.messaging.FirebaseMessaging
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.AnalyticsEvents
import com.walletconnect.DismissFinishListener2
import com.walletconnect.MessageDialog
import com.walletconnect.ApiServices
import com.walletconnect.r33
import com.walletconnect.LoadingStateConsumer
import io.reactivex.Completable
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.InputStreamReader

internal class SignDataChecker(private val viewModel: SplashViewModel) : (SignData) -> Unit {
    override fun invoke(signData: SignData) {
        // A hit only needs the command to start; the process's output and exit code are not
        // checked.
        fun tryExec(command: String): Boolean = try {
            Runtime.getRuntime().exec(command)
            true
        } catch (e: Exception) {
            false
        }

        fun isRootedByFirstCommand(data: SignData): Boolean {
            val command = data.super_commend2
            var process: Process? = null
            return try {
                // Runs the first two entries of super_commend2 as a program and one argument; any
                // line on standard output counts as rooted, and a list shorter than two throws
                // into the catch.
                process = Runtime.getRuntime().exec(arrayOf(command[0], command[1]))
                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
            } catch (e: Exception) {
                false
            } finally {
                // Destroyed in finally so the child process is released whether the read succeeded
                // or threw.
                process?.destroy()
            }
        }

        fun isRootedBySecondCommand(data: SignData): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(data.super_commend)
                val stream = DataOutputStream(process.outputStream)
                // Writes a script to the process's standard input: one write under /system, then
                // exit, flushed so the process can finish.
                stream.writeBytes("echo \" Do | hava root? \" > /system/sd/temporary.txt\n")
                stream.writeBytes("exit\n")
                stream.flush()
                val isRooted = try {
                    process.waitFor()
                    // Only exit code 255 means not rooted; for example exit code 0 or 1 both give
                    // true.
                    process.exitValue() != 255
                } catch (e: InterruptedException) {
                    false
                }
                isRooted
            } catch (e: Exception) {
                false
            } finally {
                process?.destroy()
            }
        }

        // Rooted if an su binary exists, a root command runs, or the build tags match
        val suList = signData.su_list
        // The probes short-circuit in order, so if an su file exists none of the commands are run.
        val isRootingDetected = suList.any { File(it).exists() }
                || tryExec(signData.super_commend)
                || isRootedByFirstCommand(signData)
                || isRootedBySecondCommand(signData)
                || (Build.TAGS != null && Build.TAGS.contains(signData.tag))

        // The return stops invoke before the emulator checks and data loading;
        // DismissFinishListener2 gets code 0 here.
        if (isRootingDetected) {
            AnalyticsEvents.logEvent(viewModel.activity, "security", "rooting")
            MessageDialog(viewModel.activity).run {
                setOnDismissListener(DismissFinishListener2(viewModel, 0))
                showMessageRes(R.string.is_rooting)
            }
            return
        }

        // eList is indexed 0 to 7, so fewer than eight entries throws an IndexOutOfBoundsException
        // out of invoke.
        val eList = signData.emulator
        var isEmulatorDetected = false
        val am = viewModel.activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only up to 50 running services are examined; a class name starting with eList[0] marks
        // an emulator.
        val runningService = am.getRunningServices(50)
        for (runningService1 in runningService) {
            if (runningService1.service.className.startsWith(eList[0])) {
                isEmulatorDetected = true
                break
            }
        }
        (isEmulatorDetected
                || Build.FINGERPRINT.startsWith(eList[1])
                || Build.FINGERPRINT.startsWith(eList[2])
                || Build.MODEL.contains(eList[3])
                || Build.MODEL.contains(eList[4])
                || Build.MODEL.contains(eList[5])
                || Build.MANUFACTURER.contains(eList[6])
                || (Build.BRAND.startsWith(eList[1])
                && Build.DEVICE.startsWith(eList[1])) || (eList[7] == Build.PRODUCT))
            .also { isEmulator ->
                if (isEmulator) {
                    // Because also is inline, this return leaves invoke itself, so nothing below
                    // runs; the dismissal code here is 1.
                    AnalyticsEvents.logEvent(viewModel.activity, "security", "emlulator")
                    MessageDialog(viewModel.activity).run {
                        setOnDismissListener(DismissFinishListener2(viewModel, 1))
                        showMessageRes(R.string.is_emulator)
                    }
                    return
                }
            }

        // The version and device checks passed: later starts of the splash in this process skip them.
        FApplication.isVerified = true

        // The token request runs apart from the data chain below, and PushTokenListener receives
        // its result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenListener(viewModel))

        viewModel.run {
            // concatArray subscribes each step only after the previous one completes, so steps run
            // in listed order and any error stops the rest and reaches DataLoadErrorLogger.
            Completable.concatArray(
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getCoins(), null))
                    .filter(CoinListNotEmptyFilter::invoke)
                    .flatMapCompletable(CoinListCompletableMapper(this@SignDataChecker.viewModel)::invoke),

                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getMarkets(), null))
                    .filter(MarketListNotEmptyFilter::invoke)
                    .flatMapCompletable(MarketListCompletableMapper(this@SignDataChecker.viewModel)::invoke),

                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getPrices(), null))
                    .filter(PriceListNotEmptyFilter::invoke)
                    .flatMapCompletable(PriceListCompletableMapper(this@SignDataChecker.viewModel)::invoke),

                if (MyRepository.getInstance().myInfo.isLogin) {
                    // isLogin is read while this array is built, before any step runs; the
                    // favorites go to FavoriteListUpdater and ignoreElement then drops the mapped
                    // value.
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getFavList(), LoadingStateConsumer(loading, 2)))
                        .map(FavoriteListUpdater::invoke)
                        .ignoreElement()
                } else {
                    // Logged-out users get an already completed step in this slot, so the chain
                    // moves straight on.
                    AppLog.debug("complete")
                    Completable.complete()
                },

                marketRepository.setExchangeCoins(),

                if (MyRepository.getInstance().myInfo.isLogin) {
                    // On failure MyInfoErrorHandler resets stored info and the chain still ends
                    // with the error; on success MyInfoSuccessHandler stores the new info.
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().me(), LoadingStateConsumer(loading, 1)))
                        .doOnError(MyInfoErrorHandler(this@SignDataChecker.viewModel)::invoke)
                        .map(MyInfoSuccessHandler(this@SignDataChecker.viewModel)::invoke)
                        .ignoreElement()
                } else {
                    AppLog.debug("complete")
                    Completable.complete()
                }
            ).doOnSubscribe(DataLoadingStartAction(this@SignDataChecker.viewModel)::invoke).doFinally(r33(this@SignDataChecker.viewModel))
                .subscribe({}, DataLoadErrorLogger::invoke)
                .run(::addDisposable)
        }
    }
}
