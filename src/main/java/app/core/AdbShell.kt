package app.core

/**
 * Shell commands run as the shell user over the paired ADB connection.
 */
object AdbShell {
    /** Runs the command and returns its output; with [log], the command and its output go to the debug log. */
    suspend fun exec(command: String, log: Boolean): String {
        val output = AdbController.shell(command)
        if (log) AppLog.INSTANCE.log("adb$ $command\n$output")
        return output
    }
}
