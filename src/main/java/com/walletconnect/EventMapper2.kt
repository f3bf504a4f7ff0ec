/*
 * Turns an event into a Maybe in one of two modes, set by the constructor that ran. The class mode
 * emits the event itself, and the deserializer mode emits a filtered and mapped deserialization.
 */
package com.walletconnect

import io.reactivex.Maybe

class EventMapper2 : EventMapper {
    val kind: Int
    val payload: Any

    companion object {
        const val KIND_DEFAULT = 0
    }

    constructor(mapper: EventDeserializer) {
        this.kind = 1
        this.payload = mapper
    }

    override fun toMaybe(event: Event2): Maybe<*> {
        val maybe: Maybe<*>
        when (kind) {
            KIND_DEFAULT -> {
                // Passes the event on only when it is an instance of the wanted class
                if ((payload as Class<*>).isInstance(event)) {
                    maybe = Maybe.just(event)
                } else {
                    maybe = Maybe.empty<Any>()
                }
            }
            else -> {
                val mapper = payload as EventDeserializer
                // Deserializer mode (kind 1): the result is empty when the KindAdapter filter
                // rejects the deserialized value.
                maybe = mapper.mapToDeserialization(event).filter(KindAdapter(14)).map(ValueMapper(1))
            }
        }
        return maybe
    }

    constructor(clazz: Class<*>) {
        this.kind = KIND_DEFAULT
        this.payload = clazz
    }
}
