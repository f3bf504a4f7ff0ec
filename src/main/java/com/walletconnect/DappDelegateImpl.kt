package com.walletconnect

import com.callaria.app.data.repository.WalletConnectRepository
import com.walletconnect.sign.client.SignClient

/**
 * Logs every callback as JSON. Approvals, rejections, deletions, connection changes and request
 * responses are also pushed to the repository's account subject. Updates, extensions, errors and
 * events are only logged.
 */
class DappDelegateImpl(private val repository: WalletConnectRepository) : SignClient.DappDelegate {

    override fun onSessionApproved(
        approvedSession: ApprovedSession
    ) {
        logd(GsonHolder.gson.toJson(approvedSession))
        repository.accountSubject.onNext(approvedSession)
    }

    override fun onSessionRejected(
        rejectedSession: RejectedSession
    ) {
        logd(GsonHolder.gson.toJson(rejectedSession))
        repository.accountSubject.onNext(rejectedSession)
        // Subscribers hear of the rejection first, and then the rejected topic is disconnected.
        WalletConnectRepository.disconnectSession(rejectedSession.topic)
    }

    override fun onSessionUpdate(updatedSession: UpdatedSession) {
        logd(GsonHolder.gson.toJson(updatedSession))
    }

    override fun onSessionExtend(session: ExtendedSession) {
        logd(GsonHolder.gson.toJson(session))
    }

    override fun onSessionDelete(deletedSession: DeletedSession) {
        logd(GsonHolder.gson.toJson(deletedSession))
        repository.accountSubject.onNext(deletedSession)
    }

    override fun onConnectionStateChange(state: ConnectionState) {
        logd(GsonHolder.gson.toJson(state))
        repository.accountSubject.onNext(state)
    }

    override fun onError(error: ClientError) {
        logd(GsonHolder.gson.toJson(error))
    }

    override fun onSessionRequestResponse(response: SessionRequestResponse) {
        logd(GsonHolder.gson.toJson(response))
        repository.accountSubject.onNext(response)
    }

    override fun onSessionEvent(sessionEvent: SessionEvent) {
        logd(GsonHolder.gson.toJson(sessionEvent))
    }
}
