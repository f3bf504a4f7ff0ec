/*
 * Runs the splash checks in order: version first, then the app signature. onAppVersion stores the
 * server's versions in FPreference and compares the built-in version with the mandatory one. It
 * posts FORCE or RECOMMEND on updateEvent for SplashActivity to show, or calls checkSign when no
 * update is needed. A reply whose serverStatus is false goes to the base class. checkSign hashes
 * the signing certificates into hex, sends them with getSignData, and passes the reply to
 * SignDataChecker.
 */
package com.callaria.app.ui.splash

import android.app.Application
import android.content.Context
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.AppVersion
import com.callaria.app.data.repository.CoinRepository
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.util.FPreference
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.AppConfigRepository
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import java.security.MessageDigest
import okhttp3.internal.and

class SplashViewModel(application: Application) : BaseViewModel(application) {
    val coinRepository = CoinRepository.getInstance(application)
    val marketRepository = MarketRepository.getInstance(application)
    val configRepository = AppConfigRepository.getInstance(application)
    val updateEvent = MutableLiveData<Pair<FConstant.OperateType, String?>>()

    override fun onAppVersion(v: AppVersion) {
        v.apply {
            FPreference.serverVersion = serverVersion

            FPreference.newVersion = mandVersion

            // Reset before comparing, so the flag ends up true only when an update event is posted
            // below.
            FPreference.needUpdate = false
            if(this.serverStatus) {
                // Both versions must have at least three dot-separated numbers, or the indexing
                // and toInt below throw.
                val current = "1.27.02".split(".")
                val server = v.mandVersion.split(".")

                val major = current[0].toInt() < server[0].toInt()
                val minor = current[1].toInt() < server[1].toInt()
                val patch = current[2].toInt() < server[2].toInt()

                // Each version becomes one number with two digits for minor and patch: 1.27.02 is
                // 12702, and a server 1.28.0 is 12800, so its higher minor makes it a forced
                // update.
                val cur = current[0].toInt() * 10000 + current[1].toInt() * 100 + current[2].toInt()
                val sv = server[0].toInt() * 10000 + server[1].toInt() * 100 + server[2].toInt()

                if(cur < sv) {
                    when {
                        // Major and minor are checked before patch. Server 1.27.05 (12705) raises
                        // only the patch and is a recommended update, while 2.0.0 is forced.
                        major || minor -> { // Force update app
                            FPreference.needUpdate = true
                            updateEvent.value = FConstant.OperateType.FORCE to (updateMsg ?: activity.getString(R.string.need_update))
                        }

                        patch -> { // Recommend updating the app
                            FPreference.needUpdate = true
                            updateEvent.value = FConstant.OperateType.RECOMMEND to (updateMsg ?: activity.getString(R.string.need_update))
                        }
                        else -> {
                            checkSign()
                        }
                    }
                } else {
                    checkSign()
                }
            } else {
                super.onAppVersion(v)
            }
        }
    }

    fun checkVersion() = getVersion()

    fun checkSign() {
        val api = ApiServices.apiV1()
        val context: Context = activity
        // Hex SHA digest of every signing certificate, concatenated
        var sign = ""
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array.
            val signatures = context.packageManager.getPackageInfo(context.packageName, 64).signatures
            for (signature in signatures) {
                // "SHA" selects SHA-1 in the standard Java providers; a new digest per certificate
                // keeps the hashes separate.
                val digest = MessageDigest.getInstance("SHA")
                digest.update(signature.toByteArray())
                val bytes = digest.digest()
                val hex = "0123456789ABCDEF".toCharArray()
                val builder = StringBuilder(bytes.size * 2)
                for (b in bytes) {
                    // The byte is sign-extended by toInt, so the high nibble is masked with 0xf
                    // after the shift. The low nibble uses the Byte and extension, so byte 0xAF
                    // writes "A" then "F".
                    builder.append(hex[b.toInt() ushr 4 and 0xf])
                    builder.append(hex[b and 15])
                }
                sign += builder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppLog.debug("sign : $sign")

        // The sign data runs the device checks and then the first data load.
        val disposable = ServerReplies.unwrap(networkThreadSingle(api.getSignData(sign), LoadingStateConsumer(loading, 0))).subscribe(
            { AppLog.debug(it); SignDataChecker(this)(it) },
            { errorEvent.value = it }
        )

        addDisposable(disposable)
    }
}
