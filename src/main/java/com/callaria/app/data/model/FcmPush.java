/*
 * Push message data with title, body, type, id and extra text, built empty or from all five values
 * at once.
 */
package com.callaria.app.data.model;

public class FcmPush extends BaseModel {
    public String title;
    public String body;
    public String type;
    public String id;
    public String extra;

    public FcmPush() {
    }

    public FcmPush(String title, String body, String type, String id, String extra) {
        this.title = title;
        this.body = body;
        this.type = type;
        this.id = id;
        this.extra = extra;
    }
}
