/*
 * Holds an ApiClientHolder in a read-only property and adds no behaviour.
 */
package com.walletconnect

class ConnectionHolder(val connectionEstablisher: ApiClientHolder)
