/*
 * Abstract subclass of AppContextHolder that adds no members of its own.
 */
package com.walletconnect;

public abstract class BaseRequestHandler extends AppContextHolder {
}
