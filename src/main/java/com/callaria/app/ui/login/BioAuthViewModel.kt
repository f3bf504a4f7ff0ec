/*
 * Runs FIDO2 biometric registration for the signed-in user and removes the server credential when
 * the account changes. startBioRegistration checks device support, fetches a registration
 * challenge and hands the options to a caller-supplied step. buildRegistrationIntent turns those
 * options into a PendingIntent, and submitRegistrationResponse sends the resulting attestation,
 * storing its id in FPreference.localCredentialId on success. deleteCredentials2 names that stored
 * id in its delete request, and onUserInfoChanged calls it when the account id differs.
 */
package com.callaria.app.ui.login

import android.app.Application
import android.app.PendingIntent
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.model.FidoAttestation
import com.callaria.app.data.model.FidoCredential
import com.callaria.app.data.model.FidoOptions
import com.callaria.app.data.model.FidoOptionsResponse
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.VerificationUtils
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.api.common.Attachment
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
import com.walletconnect.FunctionConsumer7
import com.walletconnect.MessageDialog2
import com.walletconnect.Base64Url
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import kotlinx.coroutines.tasks.await

open class BioAuthViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The success callback is empty, so FPreference.localCredentialId keeps its value here.
     * Failures go to BioAuthViewModelDeleteCredentials3 with errorEvent.
     */
    fun deleteCredentials2(){
        val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.fidoApi().deleteCredentials(FidoCredential(FPreference.localCredentialId)), LoadingStateConsumer(loading, 1)))
            .subscribe({ }, FunctionConsumer7(2, BioAuthViewModelDeleteCredentials3(errorEvent)))
        addDisposable(disposable)
    }

    fun startBioRegistration(nextStep:(FidoOptionsResponse)->Unit) {
        // On an unsupported device no request is made. A dialog with a confirm button and no
        // listener is shown, and the stored credential id is reset.
        if (VerificationUtils.isBiometricAvailable(activity)) {
            MyRepository.getInstance().myInfo.let { myInfo ->
                val api = ApiServices.fidoApi()
                val selection = FidoOptionsResponse.AuthenticatorSelection(true, "platform")
                val registrationChallenge = api.getRegistrationChallenge(FidoOptions(
                    myInfo.mId, myInfo.uuidx,
                    authenticatorSelection = selection))
                // The unwrapped reply reaches nextStep through
                // BioAuthViewModelGetRegistrationChallenge2, and errors go to errorEvent.
                val disposable = ServerReplies.unwrap(networkThreadSingle(registrationChallenge, LoadingStateConsumer(loading, 0)))
                    .subscribe(FunctionConsumer7(0, BioAuthViewModelGetRegistrationChallenge2(nextStep)),
                        FunctionConsumer7(1, BioAuthViewModelGetRegistrationChallenge3(errorEvent)))
                addDisposable(disposable)
            }
        } else {
            MessageDialog2(activity).showResIdsWithListener(R.string.login_bio_fail,
                R.string.device_not_support_biometric, R.string.confirm, null)
            FPreference.localCredentialId = ""
        }
    }

    /**
     * This method sets loading but does not clear it; the finally block in
     * submitRegistrationResponse does. Byte fields arrive as base64url text and are decoded with
     * Base64Url. A reply without pubKeyCredParams, excludeCredentials or authenticatorSelection
     * throws NullPointerException at the !!. await suspends until the FIDO2 client's Task finishes
     * and rethrows its failure.
     */
    suspend fun buildRegistrationIntent(response: FidoOptionsResponse): PendingIntent {
        loading.set(true)
        return Fido.getFido2ApiClient(activity).getRegisterPendingIntent(
            PublicKeyCredentialCreationOptions.Builder()
                .setUser(response.user.run {
                    PublicKeyCredentialUserEntity(
                        Base64Url.decode(id), name, "", displayName)
                })
                .setChallenge(Base64Url.decode(response.challenge))
                .setParameters(response.pubKeyCredParams!!.map {
                    PublicKeyCredentialParameters(
                        it.type, it.alg
                    ) })
                .setTimeoutSeconds(response.timeout.toDouble())
                .setExcludeList(response.excludeCredentials!!.map {
                    PublicKeyCredentialDescriptor(
                        PublicKeyCredentialType.PUBLIC_KEY.toString(),
                        Base64Url.decode(it.id), it.transports)
                })
                .setAuthenticatorSelection(response.authenticatorSelection!!.run {
                    AuthenticatorSelectionCriteria.Builder().setAttachment(Attachment.fromString(
                        authenticatorAttachment)).build()
                })
                .setRp(
                    PublicKeyCredentialRpEntity(
                        response.rp.id, response.rp.name, null)).build()
        ).await()
    }

    fun submitRegistrationResponse(credential: PublicKeyCredential, nextStep:()->Unit) {
        loading.set(true)
        try {
            // The same base64url raw id fills both id fields of FidoAttestation and is the value
            // saved as the local credential id on success.
            val rawId = Base64Url.encode(credential.rawId)
            // Only attestation responses fit this cast; any other response type throws
            // ClassCastException here, and a null type throws at the !! below.
            val response = credential.response as AuthenticatorAttestationResponse
            val type = credential.type
            val fidoAttestation = FidoAttestation(
                rawId,
                type!!,
                rawId,
                FidoAttestation.Response(
                    Base64Url.encode(response.clientDataJSON),
                    Base64Url.encode(response.attestationObject)))
            AppLog.debug(fidoAttestation)
            val disposable = networkThreadSingle(ApiServices.fidoApi().sendRegistrationResponse(fidoAttestation), LoadingStateConsumer(loading, 2))
                .compose(DataTypeTransformer())
                .subscribe(FunctionConsumer7(4) { _: Any ->
                    // keep the registered credential's id: biometric login is offered with it from now on
                    FPreference.localCredentialId = rawId
                    nextStep()
                }, FunctionConsumer7(3, BioAuthViewModelRegisterResponse3(errorEvent)))
            addDisposable(disposable)
        } finally {
            // This runs as soon as subscribe returns or an earlier step throws, without waiting
            // for the reply. Loading during the request itself goes through LoadingStateConsumer.
            loading.set(false)
        }
    }

    /**
     * Stored mId "a" with incoming "b" triggers deleteCredentials2, while equal ids do nothing.
     * The method is open so subclasses can override it.
     */
    open fun onUserInfoChanged(myInfo: MyInfo){
        AppLog.debug(myInfo)
        MyRepository.getInstance().myInfo.mId.let {
            if(it != myInfo.mId){
                AppLog.debug(it)
                AppLog.debug(myInfo.mId)
                deleteCredentials2()
            }
        }
    }
}
