/*
 * Holds a zero int constant, set in a static block that also compiles a regex.
 */
package com.walletconnect;

import java.util.regex.Pattern;

public abstract class TemplateConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
