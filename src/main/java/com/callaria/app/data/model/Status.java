package com.callaria.app.data.model;

import com.walletconnect.tv2;

public class Status {

    public int midx;

    /**
     * Each of event, id and msg declares a second name, TR, CODE and MSG, beside its own.
     */
    @tv2(alternate = "TR", value = "event")
    public String event;

    @tv2(alternate = "CODE", value = "id")
    public int id;

    @tv2(alternate = "MSG", value = "msg")
    public String msg;

    @Override
    public String toString() {
        return "Status{" +
                ", midx=" + midx +
                ", event='" + event + '\'' +
                ", id=" + id +
                ", msg='" + msg + '\'' +
                '}';
    }
}
