/*
 * Holds two shared static fields: a Logger named after this class and an atomic flag that starts
 * false.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class LogState
{
    public static final Logger LOGGER = Logger.getLogger(LogState.class.getName());
    public static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);
}
