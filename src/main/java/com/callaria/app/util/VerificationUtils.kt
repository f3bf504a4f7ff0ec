/*
 * Collects Context helpers for the user's verification and due-diligence checks. Each check reads
 * the current user's info from MyRepository and decides whether an action may go on; when it may
 * not, it opens a dialog whose dismiss and verify listeners are built with a numeric index.
 * Biometric availability is worked out per SDK level, with FingerprintManager used below Q, and
 * showBioRegisterDialog relies on it to open BioAuthRegisterActivity once no local credential id
 * is stored. Due-diligence date strings go through parseDateTime. The remaining top-level
 * functions validate a 13-digit check digit, map error codes to string resources and mask parts of
 * strings with asterisks.
 */
@file:JvmName("VerificationUtilsKt")

package com.callaria.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.identity.IdentityCredential
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.FException
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.BioAuthRegisterActivity
import com.walletconnect.cs3
import com.walletconnect.RequiredIdentifyDialog
import com.walletconnect.ServerTimeSync
import com.walletconnect.AppLog
import com.walletconnect.hq1
import com.walletconnect.ReIdentifyDialog
import com.walletconnect.kb2
import com.walletconnect.MessageDialog2
import com.walletconnect.VerificationDialogDismissListener
import com.walletconnect.o2
import com.walletconnect.re0
import com.walletconnect.se0
import com.walletconnect.sv
import com.walletconnect.te0
import com.walletconnect.tv
import com.walletconnect.uv
import com.walletconnect.DenyDialog
import com.walletconnect.EvaluationDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

  /**
   * Only code "6001" is handled. Its data is turned into a string and parsed by Gson as
   * DueDiligenceInfo, and the status dialog opens only when wlfYn is "Y". Every other code is
   * ignored.
   */
  fun Context.handleFinanceError(it: FException){
    if("6001" == it.code){
      val wlf = FConstant.gson.fromJson(it.data.toString(), MyInfo.DueDiligenceInfo::class.java);
      if("Y" == wlf.wlfYn){
        showSbStatusDialog(wlf.sbStatus)
      }
    }
  }

  /**
   * Below Q, returns true only when a fingerprint sensor exists and at least one fingerprint is
   * enrolled. A missing manager or service on any path ends in false rather than an exception.
   */
  fun Context.isBiometricAvailable(): Boolean{

    // From Q up, a numeric status is computed for the SDK level, and only 0 counts as available.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
      val injector = o2(this, 1)
      val biometricManager = uv(injector)
      val frameworkManager = biometricManager.b
      // Inside run, return@run hands back an intermediate status code, while a bare return leaves
      // isBiometricAvailable with a Boolean, so several branches settle the answer early.
      val resultCode: Int = run {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          if(frameworkManager == null){
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
            return false
          }
          // On R and later, the status comes from a single call on the framework manager with the
          // argument 15, after a null manager has already returned false.
          tv.a(frameworkManager, 15)
        } else{
          if (hq1.a(injector.a) == null) {
            return false
          }
          if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // 먼저 임시 키로 만든 CryptoObject 를 리플렉션으로 넘겨 확인한다
            val canAuthenticateWithCrypto = sv.c()
            // If the reflective lookup gives null, the crypto attempt is skipped and only the
            // plain query below is used.
            if (canAuthenticateWithCrypto != null) {
              var cryptoObject: BiometricPrompt.CryptoObject? = null
              // Creates an AES key under the alias "androidxBiometric" in AndroidKeyStore and a
              // CBC cipher set up for encryption (mode 1 is Cipher.ENCRYPT_MODE). Any of the
              // listed key-store or cipher failures is logged and becomes null, which skips the
              // crypto-backed check.
              val fakeCrypto: cs3? = try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                val builder = re0.b("androidxBiometric", 3)
                re0.d(builder)
                re0.e(builder)
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                re0.c(keyGenerator, re0.a(builder))
                keyGenerator.generateKey()
                val key = keyStore.getKey("androidxBiometric", null) as SecretKey?
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(1, key)
                cs3(cipher)
              } catch (e: NoSuchPaddingException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: NoSuchAlgorithmException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: CertificateException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: KeyStoreException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: InvalidKeyException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: InvalidAlgorithmParameterException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: UnrecoverableKeyException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: IOException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              } catch (e: NoSuchProviderException) {
                Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                null
              }
              // The wrapper's fields are tried in a fixed order: cipher, then signature, then mac,
              // then identity credential (R and later only). The first non-null one becomes the
              // CryptoObject.
              if (fakeCrypto != null) {
                val cipher = fakeCrypto.b as Cipher?
                if (cipher != null) {
                  cryptoObject = se0.b(cipher)
                } else {
                  val signature = fakeCrypto.a as Signature?
                  if (signature != null) {
                    cryptoObject = se0.a(signature)
                  } else {
                    val mac = fakeCrypto.c as Mac?
                    if (mac != null) {
                      cryptoObject = se0.c(mac)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                      val credential = fakeCrypto.d as IdentityCredential?
                      if (credential != null) {
                        cryptoObject = te0.a(credential)
                      }
                    }
                  }
                }
              }
              // A non-Int return or a reflective failure is only logged, so control falls through
              // to the non-crypto query instead of failing.
              if (cryptoObject != null) {
                try {
                  val result = canAuthenticateWithCrypto.invoke(frameworkManager, cryptoObject)
                  if (result is Int) {
                    return@run result
                  }
                  Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                } catch (e: IllegalAccessException) {
                  Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                } catch (e: IllegalArgumentException) {
                  Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                } catch (e: InvocationTargetException) {
                  Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                }
              }
            }
            var result: Int
            // A null framework manager gives status 1. That is non-zero, so this path ends with
            // isBiometricAvailable returning false.
            if (frameworkManager == null) {
              Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
              result = 1
            } else {
              result = sv.a(frameworkManager)
            }
            val context = injector.a
            val model = Build.MODEL
            // If the device model string exactly matches an entry of
            // assume_strong_biometrics_models, the status just obtained is returned without the
            // keyguard step below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && model != null) {
              // 강한 생체인증으로 간주하는 기종이면 결과를 그대로 쓴다
              val strongBiometricsModels = context.resources.getStringArray(
                R.array.assume_strong_biometrics_models
              )
              for (strongBiometricsModel in strongBiometricsModels) {
                if (model == strongBiometricsModel) {
                  return@run result
                }
              }
            }
            // A zero status is checked again. If hq1.a gives a non-null object for which hq1.b is
            // true, biometricManager.a() alone decides the Boolean; otherwise its result replaces
            // the status.
            if (result == 0) {
              val keyguardManager = hq1.a(biometricManager.a.a)
              if (keyguardManager != null && hq1.b(keyguardManager)) {
                return biometricManager.a() == 0
              }
              result = biometricManager.a()
            }
            result
          } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            val context = injector.a
            if (context == null || context.packageManager == null || !kb2.a(context.packageManager)) {
              return false
            }
            val keyguardManager = hq1.a(injector.a)
            if (keyguardManager != null && hq1.b(keyguardManager)) {
              return biometricManager.a() == 0
            }
            biometricManager.a()
          } else {
            biometricManager.a()
          }
        }
      }

      // Any code other than 0, including 1 from the null-manager path, gives false.
      return resultCode == 0
    }
    else{
      // This FingerprintManager path runs only below Q, and a null service returns false.
      val fingerprintManager: FingerprintManager = (getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?) ?: return false
      //지문 인식을 지원?
      if (!fingerprintManager.isHardwareDetected()) {
        return false
        //지문인식 센서를 가지고 있고
        //등록된 지문이 있을 경우
      }else if (fingerprintManager.hasEnrolledFingerprints()) {
        return true
      } else {
        return false
      }
    }
  }

  // 금융알림서비스 제한코드
  fun Context.checkDueDiligence() : Boolean{
    // Returns true only when the user is not wlf-restricted and either authLevel is at least 1 or
    // the user is foreign. When di exists with a status other than R, RE or J, the result is false
    // with no dialog shown.
    val me = MyRepository.getRepository().myInfo
    // A wlf-restricted user sees the status dialog and reaches the final false.
    if(me.isWlf()){
      showSbStatusDialog(me.dueDiligenceInfo.sbStatus)
    }
    else{
      if(1 > me.authLevel && !me.isForeign){ //외국인은 여기서 막지 않는다.
        val di  =  me.dueDiligenceInfo

        if( di != null){
          // R and RE share EvaluationDialog, J opens the required-identification dialog, and a
          // missing due-diligence record is treated like J.
          if( "R" == di.sbStatus || "RE" == di.sbStatus ){

            val dialog = EvaluationDialog(this, di.sbStatus)
            dialog.setOnDismissListener(VerificationDialogDismissListener(this, 0))
            dialog.show()
          }
          else if( "J" == di.sbStatus ){
            showVerificationDialog(this, true)
          }
        }
        else{
          showVerificationDialog(this, true)
        }
        return false
      }
      return true
    }
    return false
  }

  // 주민등록번호 체크
  fun isValidCheckDigit(data: String): Boolean {
    val weightArray =  intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5) //가중치
    // Any length but 13 is false (the form checks the halves as they are typed); non-digits are not rejected.
    if (data.length != 13) return false
    val digitsArray = data.substring(0, data.length-1)  //12자리 추출
    val checkDigit = data[data.length - 1] - '0'

    var sum = 0
    // Each of the 12 leading digits is multiplied by its weight; weightArray has exactly 12
    // entries to match the length check.
    for (i in digitsArray.indices){
      sum += (digitsArray[i] - '0') * weightArray[i]
    }
    // The expected digit is (11 - sum mod 11) mod 10, so remainder 0 maps to 1 and remainder 1
    // maps to 0. Example: 123456789012 weighs to 272, 272 mod 11 = 8 and 11 - 8 = 3, so
    // 1234567890123 passes.
    return ((11 - (sum % 11)) % 10) == checkDigit
  }

  // 인증 사용자 여부
  fun Context.isTradeAllowed():Boolean{
    // When isTrade() is false, a message dialog is built from the guide, trade_n and confirm
    // string ids with a null last argument, and false tells the caller to stop.
    val me = MyRepository.getRepository().myInfo

    if(!me.isTrade()){
      MessageDialog2(this).b(R.string.guide, R.string.trade_n, R.string.confirm, null);
      return false
    }
    return true
  }

  // 금융알림 서비스 제한 여부
  fun Context.checkWlfStatus() :Boolean{
    // Same wlf test as checkDueDiligence but without the authLevel rule: a restricted user sees
    // the status dialog and gets false.
    val me = MyRepository.getRepository().myInfo

    if(me.isWlf()){
      showSbStatusDialog(me.dueDiligenceInfo.sbStatus)
      return false
    }
    return true
  }

  /**
   * Returns false only after a blocking dialog: the re-identify dialog for E or J when pwdClear is
   * false, or the evaluation dialog for RE when the reauth time is before regDate. A missing
   * server time (now of 0 or less), empty dates or a parse failure all give true.
   */
  fun Context.checkReAuthRequired(pwdClear: Boolean) : Boolean{

    val now = ServerTimeSync.getInstance().now() // 현재시간


    val me = MyRepository.getRepository().myInfo
    val di = me.dueDiligenceInfo
    // A null due-diligence record makes both dates empty strings, which skips every check and
    // returns true.
    val reAuthDateTradeRejectTime = di?.reAuthDateTradeRejectTime ?: ""
    val regDate = di?.regDate ?: ""
    if (now > 0)  {

      if (reAuthDateTradeRejectTime.length > 0 && regDate.length > 0) {

        try {
          val resAuthTime = parseDateTime(reAuthDateTradeRejectTime)
          val nowTime = DateTime(now)
          val tokenExpired = resAuthTime.millis < nowTime.millis // 토큰유효시간 체크 - 현재시간보다 만료시간이 작으면 토큰 만료시간 지남
          // The dialogs below are reached in two cases: the reauth time has passed and pwdClear is
          // false, or it has not passed, pwdClear is true and it is under 32 days away. Example:
          // with pwdClear true, a reauth time 10 days ahead reaches them, while one 40 days ahead
          // returns true here.
          if( !tokenExpired || pwdClear ){
            if(tokenExpired){
              return true
            }
            val expired32Day = nowTime.plusDays(32).millis // 현재시간으로부터 32 이후의 기준 시각
            if( resAuthTime.millis >= expired32Day || !pwdClear ){
              return true
            }
          }

          // di is non-null here, because both dates were non-empty, which only happens when di
          // exists. For E or J the dialog is shown and pwdClear is returned, so the pwdClear-true
          // case shows it yet still returns true.
          if("E" == di!!.sbStatus || "J" == di.sbStatus){
            val rd = ReIdentifyDialog(this,  VerifyActionListener(this, 1))
            rd.setOnDismissListener(VerificationDialogDismissListener(this, 2))
            // The time is shown to the minute, dropping any seconds parseDateTime read.
            val timeString = resAuthTime.toString("yyyy-MM-dd HH:mm")
            rd.show()
            rd.reAuthTime.set(timeString)
            rd.pwdClear.set(pwdClear)
            return pwdClear
          }
          else if("RE" == di.sbStatus){
            // This shadows the regDate string. An RE status whose reauth time is earlier than
            // registration opens the evaluation dialog as "R" and blocks; otherwise the method
            // returns true.
            val regDate = parseDateTime(regDate)
            if( resAuthTime.millis < regDate.millis){
              val dialog = EvaluationDialog(this, "R")
              dialog.setOnDismissListener(VerificationDialogDismissListener(this, 3))
              dialog.show()
              return false
            }
          }
          return true
        }catch (e: Exception){
          e.printStackTrace()
          return true
        }
      }
    }
    return true
  }

  /**
   * Tries "yyyy-MM-dd HH:mm:ss" first, then "yyyy-MM-dd", which Joda parses as the start of that
   * day in the default zone. A string matching neither pattern throws from the second parse.
   */
  fun parseDateTime(time: String) :DateTime{
    return try{
      DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(time)
    }catch (e: Exception){
      DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(time)
    }
  }

  // 생체인증 등록 확인
   fun Context.showBioRegisterDialog(){

    // Does nothing once a local credential id is stored or when isBiometricAvailable is false;
    // otherwise it opens BioAuthRegisterActivity with a fade transition.
    val pref = FPreference
     AppLog.debug(pref.localCredentialId)
     if(pref.localCredentialId.isNotEmpty()){

      return
    }

    if(isBiometricAvailable()){

      if (this is Activity){
        val intent = Intent(this, BioAuthRegisterActivity::class.java)
        // The empty Intent block adds no extras, so the intent carries only its target class.
        val bioRegisterIntentOnActivity: Intent.() -> Unit = {}
        bioRegisterIntentOnActivity(intent)
        startActivity(intent, null)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
      }

      else if((this as Any) is androidx.fragment.app.Fragment){ // fragment

        // The Fragment path builds the intent from requireContext() and applies the transition
        // through its host activity when one is attached.
        val frag =  (this as Any) as androidx.fragment.app.Fragment
        val intent = Intent(frag.requireContext(), BioAuthRegisterActivity::class.java)
        val bioRegisterIntentOnFragment: Intent.() -> Unit = {}
        bioRegisterIntentOnFragment(intent)
        frag.startActivity(intent)
        frag.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
      }
    }
  }

  /**
   * Verify listener index 2 and dismiss index 4 are fixed here. When isDialog is false, the
   * binding's view v is hidden after show(); both callers in this file pass true.
   */
  fun showVerificationDialog(context: Context, isDialog: Boolean){
    val ep = RequiredIdentifyDialog(context, VerifyActionListener(context, 2))
    ep.setOnDismissListener(VerificationDialogDismissListener(context, 4))
    ep.show()
    if(!isDialog){
      ep.binding.v.setVisibility(View.GONE)
    }
  }


  /**
   * Both branches attach dismiss listener index 1, so either dialog reports its dismissal the same
   * way.
   */
  fun Context.showSbStatusDialog(sbStatus: String){
    // "J" gets its own dialog with a verify listener. Any other status is passed to EvaluationDialog unchanged.
    if("J" == sbStatus){
      val djDialog = DenyDialog(this, VerifyActionListener(this, 0))
      djDialog.setOnDismissListener(VerificationDialogDismissListener(this, 1))
      djDialog.show()
    }
    else{
      val dialog = EvaluationDialog(this, sbStatus)
      dialog.setOnDismissListener(VerificationDialogDismissListener(this, 1))
      dialog.show()
    }
  }

  /**
   * Maps a known code to its string resource. An unmapped code leaves stringId at 0 and returns an
   * empty string, so callers must handle "".
   */
  fun Activity.getErrorMessage(code: String) : String{
    @StringRes var stringId = 0
    when(code){
      "01000" -> stringId = R.string.j01000
      "01001" -> stringId = R.string.j01001
      "01002" -> stringId = R.string.j01002
      "01003" -> stringId = R.string.j01003
      "01004" -> stringId = R.string.j01004
      "01005" -> stringId = R.string.j01005
      "01006" -> stringId = R.string.j01006
      "01007" -> stringId = R.string.j01007
      "01008" -> stringId = R.string.j01008
      "01009" -> stringId = R.string.j01009
      "01010" -> stringId = R.string.j01010
      "01011" -> stringId = R.string.j01011
      "01012" -> stringId = R.string.j01012
      "01013" -> stringId = R.string.j01013
      "01999" -> stringId = R.string.j01999

        "02001" -> stringId = R.string.j02001

        "03999" -> stringId = R.string.j03999
        "04001" -> stringId = R.string.j04001
        "05999" -> stringId = R.string.j05999
        "06001" -> stringId = R.string.j06001

        "20001" -> stringId = R.string.j20001
        "30001" -> stringId = R.string.j30001
        "40001" -> stringId = R.string.j40001

        "03000" -> stringId = R.string.j03000
        "03001" -> stringId = R.string.j03001
        "03002" -> stringId = R.string.j03002
        "03003" -> stringId = R.string.j03003
        "03004" -> stringId = R.string.j03004
        "03005" -> stringId = R.string.j03005
        "03006" -> stringId = R.string.j03006

        "05000" -> stringId = R.string.j05000
        "05001" -> stringId = R.string.j05001
        "05002" -> stringId = R.string.j05002
        "05003" -> stringId = R.string.j05003
        "05004" -> stringId = R.string.j05004
        "05005" -> stringId = R.string.j05005
        "05006" -> stringId = R.string.j05006
        "05007" -> stringId = R.string.j05007
        "05008" -> stringId = R.string.j05008
        "05009" -> stringId = R.string.j05009

        "A0101" -> stringId = R.string.a0101
        "A0102" -> stringId = R.string.a0102
        "A0201" -> stringId = R.string.a0201
        "A0202" -> stringId = R.string.a0202
        "A0203" -> stringId = R.string.a0203
        "A0204" -> stringId = R.string.a0204
        "A0205" -> stringId = R.string.a0205
        "A0206" -> stringId = R.string.a0206
        "A0301" -> stringId = R.string.a0301
        "A0302" -> stringId = R.string.a0302
        "A0303" -> stringId = R.string.a0303
        "A0304" -> stringId = R.string.a0304
        "A0305" -> stringId = R.string.a0305
        "A0306" -> stringId = R.string.a0306
        "A0307" -> stringId = R.string.a0307
        "A0308" -> stringId = R.string.a0308

    }
    // 0 is never a valid Android resource id, which is why it marks "no match".
    if(0 == stringId){
      return ""
    }
    return getString(stringId)
  }

  // 문자열 뒤 숫자 4자리 마스킹
  fun maskTailDigits(securityNo : String?) : String {
    // Masks the characters 3 to 6 places from the end (the last character counts as 1), leaving
    // the last two visible. Example: 0101234567 becomes 0101****67. Strings shorter than three are
    // unchanged, and null gives "".
    var newString = ""
    if (securityNo != null) {
      val chars: CharArray = securityNo.toCharArray()
      val length = chars.size
      for ((index, ch) in chars.withIndex()) {
        val from_back = length - index
        if (3 <= from_back && from_back < 7) {
          newString += "*"
        } else {
          newString += ch
        }
      }
    }
    return newString
  }

  // 메일 주소 마스킹
  fun String.maskEmailLocal() : String {
    val index = indexOf("@", 0)
    val chars: CharArray = toCharArray()
    var newString = ""
    for ((i, ch) in chars.withIndex()) {
      if (i < index && i >= index - 3) {
        newString += "*"
      } else {
        newString += ch
      }
    }
    return newString
  }

  // 문자열 마스킹
  fun maskFrom(start : Int, number : String?) : String {
    // Keeps the first start characters and replaces the rest with *, so a start of 0 or less masks
    // everything and null gives "". Example: start 3 on 12345 gives 123**.
    var newString = ""
    if (number != null) {
      val chars: CharArray = number.toCharArray()
      for ((index, ch) in chars.withIndex()) {
        if (index >= start) {
          newString += "*"
        } else {
          newString += ch
        }
      }
    }
    return newString
  }

  // 문자열 마스킹
   fun maskUpTo(lastDigits: Int, phoneNumber: String?): String {
    // The reverse of maskFrom: the first lastDigits characters become * and the rest stay.
    // Example: lastDigits 3 on 01012 gives ***12.
    var maskedNumber = ""
    if (phoneNumber != null) {
      val digits: CharArray = phoneNumber.toCharArray()
      for ((index, digit) in digits.withIndex()) {
        if (index < lastDigits) {
          maskedNumber += "*"
        } else {
          maskedNumber += digit
        }
      }
    }
    return maskedNumber
  }
