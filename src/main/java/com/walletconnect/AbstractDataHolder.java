/*
 * Abstract JsonRpcResponse subtype that adds no members of its own.
 */
package com.walletconnect;

public abstract class AbstractDataHolder extends JsonRpcResponse {

}
