package app.core

/**
 * The app's debug log under the name the ADB helpers use; it writes through Logger2.
 */
object AppLog {
    fun debug(message: String) = Logger2.INSTANCE.log(message)
}
