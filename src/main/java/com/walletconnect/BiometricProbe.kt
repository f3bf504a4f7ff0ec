// The device-capability probe behind VerificationUtils.isBiometricAvailable (androidx.biometric's
// BiometricManager keeps these parts private, so they are written here over the framework APIs).
package com.walletconnect

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.security.identity.IdentityCredential
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.lang.reflect.Method
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac

/** The context the probe reads its system services from. */
class o2(@JvmField val a: Context, @JvmField val kind: Int)

/** The probe: [b] is the framework's BiometricManager (API 29+), [a] its injector. */
class uv(@JvmField val a: o2) {
    @JvmField
    val b: android.hardware.biometrics.BiometricManager? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) a.a.getSystemService(android.hardware.biometrics.BiometricManager::class.java) else null

    /** The fingerprint status: 0 usable, 11 nothing enrolled / no secure lock, 12 no sensor, 1 no fingerprint service. */
    @Suppress("DEPRECATION")
    fun a(): Int {
        val keyguard = hq1.a(a.a)
        if (keyguard == null || !hq1.b(keyguard)) return 11
        val fingerprints = a.a.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager? ?: return 1
        if (!fingerprints.isHardwareDetected) return 12
        return if (fingerprints.hasEnrolledFingerprints()) 0 else 11
    }
}

/** BiometricManager.canAuthenticate(authenticators) (API 30+). */
object tv {
    @JvmStatic
    fun a(manager: android.hardware.biometrics.BiometricManager, authenticators: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) manager.canAuthenticate(authenticators) else sv.a(manager)
}

/** The keyguard: the service, and whether a secure lock is set. */
object hq1 {
    @JvmStatic
    fun a(context: Context?): KeyguardManager? = context?.getSystemService(KeyguardManager::class.java)

    @JvmStatic
    fun b(keyguard: KeyguardManager): Boolean = keyguard.isDeviceSecure
}

/** API 29's canAuthenticate(), and its hidden canAuthenticate(CryptoObject) when the platform has it. */
object sv {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(manager: android.hardware.biometrics.BiometricManager): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) manager.canAuthenticate() else 1

    @JvmStatic
    fun c(): Method? = try {
        android.hardware.biometrics.BiometricManager::class.java.getMethod("canAuthenticate", BiometricPrompt.CryptoObject::class.java)
    } catch (e: NoSuchMethodException) {
        null
    }
}

/** A crypto object for the probe: signature (a), cipher (b), mac (c) or identity credential (d). */
class cs3(cipher: Cipher) {
    @JvmField val a: Signature? = null
    @JvmField val b: Cipher? = cipher
    @JvmField val c: Mac? = null
    @JvmField val d: IdentityCredential? = null
}

/** The throwaway AES/CBC/PKCS7 key spec of the probe. */
object re0 {
    @JvmStatic
    fun b(alias: String, purposes: Int) = KeyGenParameterSpec.Builder(alias, purposes)

    @JvmStatic
    fun d(builder: KeyGenParameterSpec.Builder) {
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
    }

    @JvmStatic
    fun e(builder: KeyGenParameterSpec.Builder) {
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
    }

    @JvmStatic
    fun a(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec = builder.build()

    @JvmStatic
    fun c(generator: KeyGenerator, spec: KeyGenParameterSpec) = generator.init(spec)
}

/** The framework crypto object of a signature (a), cipher (b) or mac (c). */
object se0 {
    @JvmStatic fun a(signature: Signature) = BiometricPrompt.CryptoObject(signature)
    @JvmStatic fun b(cipher: Cipher) = BiometricPrompt.CryptoObject(cipher)
    @JvmStatic fun c(mac: Mac) = BiometricPrompt.CryptoObject(mac)
}

/** The framework crypto object of an identity credential (API 30). */
object te0 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(credential: IdentityCredential) = BiometricPrompt.CryptoObject(credential)
}

/** Whether the device has a fingerprint sensor. */
object kb2 {
    @JvmStatic
    fun a(packageManager: PackageManager): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
}
