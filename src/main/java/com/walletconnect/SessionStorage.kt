/*
 * Stores sessions and their namespaces across five query sets, keyed by topic string or by the
 * session's row id. Inserting writes the session row, reads back its generated id, then writes
 * session, required and optional namespace rows against that id. Reading maps the session row into
 * a SessionRecord by querying the three namespace tables with the same id. Deleting clears every
 * namespace table for a topic before the session row. The validity check also deletes an expired
 * session and then reports it through onSessionExpired.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.Expiry
import com.walletconnect.sign.common.model.vo.clientsync.common.NamespaceVO
import com.walletconnect.sign.storage.data.dao.namespace.NamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.optionalnamespaces.OptionalNamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.proposalnamespace.ProposalNamespaceDaoQueries
import com.walletconnect.sign.storage.data.dao.session.SessionDaoQueries
import com.walletconnect.sign.storage.data.dao.temp.TempNamespaceDaoQueries

class SessionStorage(
    private val sessionDaoQueries: SessionDaoQueries,
    private val namespaceDaoQueries: NamespaceDaoQueries,
    private val requiredNamespaceDaoQueries: ProposalNamespaceDaoQueries,
    private val optionalNamespaceDaoQueries: OptionalNamespaceDaoQueries,
    private val tempNamespaceDaoQueries: TempNamespaceDaoQueries
) {
    /**
     * Defaults to doing nothing; isSessionValid calls it with the topic after an expired session
     * has been deleted.
     */
    var onSessionExpired: (Topic) -> Unit = {}

    /**
     * Expects exactly one row for the topic, since executeAsOne fails otherwise; the row mapper
     * calls buildSession, which runs three more queries for the namespaces.
     */
    fun getSessionWithoutMetadata(topic: Topic): SessionRecord =
        sessionDaoQueries.getSessionByTopic(topic.value) { id, sessionTopic, expirySeconds, relayProtocol, relayData, symKey,
                                                           selfPublicKey, peerPublicKey, acknowledged, peerMetaData, properties ->
            buildSession(
                this, id, sessionTopic, expirySeconds, relayProtocol, relayData, symKey,
                selfPublicKey, peerPublicKey, acknowledged, peerMetaData, properties
            )
        }.executeAsOne()

    /**
     * Synchronized so another insert on this instance cannot slip in between the session insert
     * and the lastInsertedRow read, which would link the namespaces to the wrong session id.
     */
    @Synchronized
    fun insertSession(sessionRecord: SessionRecord, requestId: Long) {
        with(sessionRecord) {
            sessionDaoQueries.insertOrAbortSession(
                topic.value,
                peerMetaData,
                expiry.seconds,
                relayProtocol,
                relayData,
                symKey,
                selfPublicKey,
                peerPublicKey,
                acknowledged,
                properties
            )
            // This id is the foreign key that every namespace row written below refers to.
            val sessionId: Long = sessionDaoQueries.lastInsertedRow().executeAsOne()

            insertNamespaces(namespaces, sessionId, requestId)

            // Each required namespace becomes one row under the session id; the null-safe call on
            // optionalNamespaces below means a null map writes no optional rows.
            proposalNamespaces.forEach { (chain: String, requiredNamespace: NamespaceVO.Proposal) ->
                requiredNamespaceDaoQueries.insertOrAbortProposalNamespace(
                    sessionId,
                    chain,
                    requiredNamespace.b,
                    requiredNamespace.a,
                    requiredNamespace.c
                )
            }

            optionalNamespaces?.forEach { (chain: String, optionalNamespace: NamespaceVO.Proposal) ->
                optionalNamespaceDaoQueries.insertOrAbortOptionalNamespace(
                    sessionId,
                    chain,
                    optionalNamespace.b,
                    optionalNamespace.a,
                    optionalNamespace.c
                )
            }
        }
    }

    /**
     * The session row is removed last, after the namespace rows that share its topic.
     */
    fun deleteSession(topic: Topic) {
        namespaceDaoQueries.deleteNamespacesByTopic(topic.value)
        requiredNamespaceDaoQueries.deleteProposalNamespacesByTopic(topic.value)
        optionalNamespaceDaoQueries.deleteOptionalNamespacesByTopic(topic.value)
        tempNamespaceDaoQueries.deleteTempNamespacesByTopic(topic.value)
        sessionDaoQueries.deleteSession(topic.value)
    }

    /**
     * Returns false when the topic is unknown or has no expiry. A session past its expiry is
     * deleted and reported, so a second check on that topic stops at hasTopic and never fires the
     * callback again.
     */
    fun isSessionValid(topic: Topic): Boolean {
        if (sessionDaoQueries.hasTopic(topic.value).executeAsOneOrNull() == null) return false
        val expiry: Long = sessionDaoQueries
            .getExpiry(topic.value)
            .executeAsOneOrNull() ?: return false
        return if (Logger2.isNotExpired(Expiry(expiry))) {
            true
        } else {
            deleteSession(topic)
            onSessionExpired(topic)
            false
        }
    }

    /**
     * The session must already exist, or executeAsOne fails before anything is deleted; old
     * namespace rows for the topic are dropped and the new ones are written with the given
     * requestId.
     */
    fun replaceNamespaces(topic: String, requestId: Long, namespaces: Map<String, NamespaceVO.Session>) {
        val sessionId: Long = sessionDaoQueries.getSessionIdByTopic(topic).executeAsOne()
        namespaceDaoQueries.deleteNamespacesByTopic(topic)
        insertNamespaces(namespaces, sessionId, requestId)
    }

    private fun insertNamespaces(
        namespaces: Map<String, NamespaceVO.Session>,
        sessionId: Long,
        requestId: Long
    ) {
        namespaces.forEach { (chain: String, sessionNamespace: NamespaceVO.Session) ->
            namespaceDaoQueries.insertOrAbortNamespace(
                sessionId,
                chain,
                sessionNamespace.a,
                sessionNamespace.b,
                sessionNamespace.c,
                sessionNamespace.d,
                requestId
            )
        }
    }

    /**
     * Rows are kept in query order in a LinkedHashMap; if two rows share a key, associate keeps
     * the later one.
     */
    fun getTempNamespaces(requestId: Long): LinkedHashMap<String, NamespaceVO.Session> =
        tempNamespaceDaoQueries.getTempNamespacesByRequestId(requestId) { key, chains, accounts, methods, events ->
            key to NamespaceVO.Session(chains, accounts, methods, events)
        }.executeAsList()
            .associate { (key: String, sessionNamespace: NamespaceVO.Session) ->
                Pair(key, sessionNamespace)
            }.toMap(LinkedHashMap())

    private companion object {
        // Lives in the companion with a SessionStorage receiver so it can reach the namespace
        // queries while mapping a session row. In each toMap below a repeated key keeps its last
        // value.
        private fun buildSession(
            sessionStorage: SessionStorage,
            id: Long,
            topic: String,
            expiry_seconds: Long,
            relay_protocol: String,
            relay_data: String?,
            sym_key: String?,
            side_self_public_key: String,
            side_peer_public_key: String?,
            acknowledged: Boolean,
            side_peer_meta_data: String?,
            properties: Map<String, String>?
        ): SessionRecord = with(sessionStorage) {
            val namespaces: Map<String, NamespaceVO.Session> =
                namespaceDaoQueries.getNamespaces(id) { key, chains, accounts, methods, events ->
                    key to NamespaceVO.Session(chains, accounts, methods, events)
                }.executeAsList().toMap()

            val proposalNamespaces: Map<String, NamespaceVO.Proposal> =
                requiredNamespaceDaoQueries.getProposalNamespaces(id) { key, chains, methods, events ->
                    key to NamespaceVO.Proposal(methods, chains, events)
                }.executeAsList().toMap()

            val optionalNamespaces: Map<String, NamespaceVO.Proposal> =
                optionalNamespaceDaoQueries.getOptionalNamespaces(id) { key, chains, methods, events ->
                    key to NamespaceVO.Proposal(methods, chains, events)
                }.executeAsList().toMap()

            // A null sym key or peer public key is replaced with an empty string after a
            // Logger2.empty call, and two slots of the record are always null when read from here.
            SessionRecord(
                Topic(topic),
                Expiry(expiry_seconds),
                relay_protocol,
                relay_data,
                sym_key ?: run { Logger2.empty(String.Companion); "" },
                side_self_public_key,
                null,
                side_peer_public_key ?: run { Logger2.empty(String.Companion); "" },
                null,
                namespaces,
                proposalNamespaces,
                optionalNamespaces,
                properties,
                acknowledged,
                side_peer_meta_data
            )
        }
    }
}
