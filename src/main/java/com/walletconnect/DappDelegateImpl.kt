/*
 * Receives the Sign client's dapp-side callbacks and writes each payload to the debug log as JSON
 * through the shared Gson instance. Approved, rejected and deleted sessions, connection-state
 * changes and request responses are also pushed into the repository's accountSubject. A rejection
 * additionally disconnects its pairing topic. Updates, extensions, errors and session events are
 * only logged. Because a single subject carries several unrelated model types, subscribers must
 * tell them apart by type.
 */
package com.walletconnect

import com.callaria.app.data.repository.WalletConnectRepository
import com.callaria.app.FConstant
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient

class DappDelegateImpl(private val repository: WalletConnectRepository) : SignClient.DappDelegate {

    override fun onSessionApproved(
        approvedSession: Sign.Model.ApprovedSession
    ) {
        AppLog.debug(FConstant.gson.toJson(approvedSession))
        repository.accountSubject.onNext(approvedSession)
    }

    override fun onSessionRejected(
        rejectedSession: Sign.Model.RejectedSession
    ) {
        AppLog.debug(FConstant.gson.toJson(rejectedSession))
        // The rejection is published before the topic is disconnected, so subscribers see it even
        // if disconnecting fails.
        repository.accountSubject.onNext(rejectedSession)
        WalletConnectRepository.disconnectSession(rejectedSession.topic)
    }

    override fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) {
        AppLog.debug(FConstant.gson.toJson(updatedSession))
    }

    override fun onSessionExtend(session: Sign.Model.Session) {
        AppLog.debug(FConstant.gson.toJson(session))
    }

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        AppLog.debug(FConstant.gson.toJson(deletedSession))
        repository.accountSubject.onNext(deletedSession)
    }

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        AppLog.debug(FConstant.gson.toJson(state))
        repository.accountSubject.onNext(state)
    }

    override fun onError(error: Sign.Model.Error) {
        AppLog.debug(FConstant.gson.toJson(error))
    }

    override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) {
        AppLog.debug(FConstant.gson.toJson(response))
        repository.accountSubject.onNext(response)
    }

    override fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent) {
        AppLog.debug(FConstant.gson.toJson(sessionEvent))
    }
}
