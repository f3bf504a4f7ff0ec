/*
 * Loads Koin modules into a container with overriding allowed. At INFO level it times the load and
 * logs the registry's total instance count. For example, 2,500,000 ns elapsed divided by 1E06 is
 * logged as 2.5 ms.
 */
package com.walletconnect

import org.koin.core.logger.Level

class KoinLoader {
    val scope: KoinContainer = KoinContainer(7)
    val allowOverride: Boolean = true

    fun loadModules(modules: List<*>) {
        val level = Level.INFO
        if (scope.logger.isAt(level)) {
            val start = System.nanoTime()
            val result = scope.loadModules(modules, allowOverride)
            val end = System.nanoTime()
            val duration = Pair(result, (end - start) / 1E06).second
            val count = scope.instanceRegistry.instances.size
            scope.logger.log(level, "loaded $count definitions in $duration ms")
        } else {
            scope.loadModules(modules, allowOverride)
        }
    }
}
