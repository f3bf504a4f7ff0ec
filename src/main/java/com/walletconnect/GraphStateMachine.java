/*
 * Looks up states and transitions in a StateGraph. findStateDefinition picks the definition for a
 * state. resolveTransition then takes the first transition in that definition whose key's a(event)
 * returns true, and invokes its function with the state and event. currentState starts at
 * config.initialState; the two methods take the state as an argument and neither read nor change
 * it.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class GraphStateMachine {
        public final StateGraph config;
        public final AtomicReference currentState;

        public GraphStateMachine(StateGraph config) {
                this.config = config;
                this.currentState = new AtomicReference(config.initialState);
        }

        /**
         * Keeps the stateDefinitions entries whose key's a(state) returns true, in the map's own
         * iteration order; the LinkedHashMap preserves that order. It returns the first kept
         * value, so when several keys match, the earliest one wins. With no match it throws
         * IllegalStateException naming the state's simple class name.
         */
        public final StateDefinition findStateDefinition(Object state) {
                Map stateDefinitions = this.config.stateDefinitions;
                Map predicateMatches = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) stateDefinitions.entrySet()) {
                        if (((com.tinder.b) entry.getKey()).a(state)) {
                                predicateMatches.put(entry.getKey(), entry.getValue());
                        }
                }
                ArrayList values = new ArrayList(predicateMatches.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) predicateMatches.entrySet()) {
                        values.add((StateDefinition) entry2.getValue());
                }
                StateDefinition state2 = (StateDefinition) CollectionsKt.firstOrNull(values);
                if (state2 == null) {
                        throw new IllegalStateException(
                                "Missing definition for state " + state.getClass().getSimpleName() + "!");
                }
                return state2;
        }

        /**
         * Exceptions from findStateDefinition propagate. With no matching key, the result is an
         * InvalidTransition carrying the same state and event; otherwise it is a ValidTransition
         * with the produced newState and sideEffect.
         */
        public final TransitionResult resolveTransition(Object state, Object event) {
                for (Map.Entry entry : (Set<Map.Entry>) this.findStateDefinition(state).transitionDefinitions.entrySet()) {
                        com.tinder.b predicateMatcher = (com.tinder.b) entry.getKey();
                        Function2 transitionProducer = (Function2) entry.getValue();
                        if (predicateMatcher.a(event)) {
                                TransitionTarget transition = (TransitionTarget) transitionProducer.invoke(state, event);
                                return new ValidTransition(state, event, transition.newState, transition.sideEffect);
                        }
                }
                return new InvalidTransition(state, event);
        }
}
