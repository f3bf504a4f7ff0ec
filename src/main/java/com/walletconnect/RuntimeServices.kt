/*
 * Holds a service factory and the runtime platform, exposed as Platform.
 */
package com.walletconnect

class RuntimeServices(
    runtimePlatform: RuntimePlatform,
    val serviceFactory: AlignmentLocator
) {
    val runtimePlatform: Platform = runtimePlatform
}
