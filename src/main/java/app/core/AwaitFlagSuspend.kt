package app.core

private suspend fun AwaitFlagSuspend() {
    AdbController.reconnectSignal.await()
}

/**
 * Any positive latch counts as set; zero and negatives do not.
 */
private fun AwaitFlagSuspend(latch: Int): Boolean = latch > 0
