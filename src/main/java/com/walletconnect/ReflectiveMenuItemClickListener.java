/*
 * Holds a receiver and a Method, both public and assigned from outside, and on each click passes
 * the clicked item to that method; a boolean result becomes the click's result.
 */
package com.walletconnect;

import android.view.MenuItem;

import java.lang.reflect.Method;

/**
 * Forwards menu item clicks to a method invoked reflectively on a receiver object.
 */
public final class ReflectiveMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Parameter list of a method that takes a single MenuItem, in the form reflection lookups
     * expect.
     */
    public static final Class[] PARAM_TYPES = new Class[]{MenuItem.class};

    /**
     * Both fields must be set before the first click; a null method throws a NullPointerException
     * at getReturnType.
     */
    public Object receiver;
    public Method method;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            // invoke boxes a primitive boolean return, so the cast and unboxing yield the method's
            // answer; any other return type counts as handled.
            if (method.getReturnType() == Boolean.TYPE) {
                return (Boolean) method.invoke(receiver, item);
            } else {
                method.invoke(receiver, item);
                return true;
            }
        } catch (Exception e) {
            // Any failure, including an exception thrown inside the invoked method, is rethrown
            // unchecked to the menu's caller.
            throw new RuntimeException(e);
        }

    }
}
