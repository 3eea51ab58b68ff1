/*
 * Suspends until the adb controller's reconnect signal completes; a latch counts as set only when
 * positive.
 */
package app.core

private suspend fun awaitReconnectSignal() {
    AdbController.reconnectSignal.await()
}

private fun isLatchSet(latch: Int): Boolean = latch > 0
