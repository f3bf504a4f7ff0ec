/*
 * Marker interface that adds no members to those inherited from ProtoOrBuilder.
 */
package com.walletconnect;

public interface MessageOrBuilder extends ProtoOrBuilder {
}
