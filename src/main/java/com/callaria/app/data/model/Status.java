/*
 * Status message whose event, id and msg fields also accept the alternate keys TR, CODE and MSG
 * when Gson reads them. Gson writes them back under the lower-case names.
 */
package com.callaria.app.data.model;

import com.google.gson.annotations.SerializedName;

public class Status {

    public int midx;

    @SerializedName(alternate = "TR", value = "event")
    public String event;

    @SerializedName(alternate = "CODE", value = "id")
    public int id;

    @SerializedName(alternate = "MSG", value = "msg")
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
