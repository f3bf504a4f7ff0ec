/*
 * Holds an event, a channel and optional Data. The channel-only constructor leaves event and data
 * null, and Data's constructor sets only id, leaving events and mkidx null.
 */
package com.callaria.app.data.socket;

public class SEvent {
    String event;
    String channel;
    Data data;

    public SEvent(String channel) {
        this.channel = channel;
    }

    public SEvent(String event, String channel, Data data) {
        this.event = event;
        this.channel = channel;
        this.data = data;
    }

    public static class Data {
        String[] events;
        int id;
        int[] mkidx;

        public Data(int id) {
            this.id = id;
        }

    }
}
