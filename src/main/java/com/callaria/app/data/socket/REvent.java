/*
 * Carries an event name, a topic and a result payload of type T.
 */
package com.callaria.app.data.socket;

public final class REvent<T> {

    public String event;
    public String topic;
    public T result;

    public REvent() {
    }
}
