/*
 * Plain holder for a tag, one string and four string arrays.
 */
package com.callaria.app.data.model;

public class SignData {

    public String tag;
    public String[] su_list;
    public String super_commend;
    public String[] super_commend2;
    public String[] sign_key;
    public String[] emulator;
}
