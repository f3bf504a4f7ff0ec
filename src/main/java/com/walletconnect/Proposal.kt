/*
 * Holds a proposal's chains, methods and events lists with value equality and a readable toString.
 * equals compares the three lists by content, and a null chains equals only another null chains.
 */
package com.walletconnect

class Proposal(
    @JvmField val chains: List<*>?, @JvmField val methods: List<*>, @JvmField val events: List<*>
) :  ProposalBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Proposal) return false

        val proposal = other as Proposal

        if (chains != proposal.chains) return false
        if (methods != proposal.methods) return false
        if (events != proposal.events) return false

        return true
    }

    override fun hashCode(): Int {
        // A null chains contributes 0, and the events hash is added to the addHash result without
        // a further multiply.
        val i = (chains?.hashCode() ?: 0) * 31
        val methodsHashCode = DataClassHelpers.addHash(methods, i, 31)
        val eventsHashCode = events.hashCode()

        return eventsHashCode + methodsHashCode
    }


    override fun toString(): String {
        return DataClassHelpers.finishString(
            StringBuilder("Proposal(chains=")
                .append(chains)
                .append(", methods=")
                .append(methods)
                .append(", events="),
            events,
            ")"
        )
    }


}
