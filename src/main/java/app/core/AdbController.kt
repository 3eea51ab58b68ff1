package app.core

import android.content.Context
import android.os.Build
import android.os.SystemProperties
import android.provider.Settings
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The app's client of the phone's own ADB daemon (Wireless debugging): pairs with the pairing
 * code, then opens shell streams on the connect port, where commands run as the shell user. The
 * wallpaper tool (precision/WallpaperTool.kt) runs that way through app_process from the app's APK.
 */
object AdbController {
    private const val HOST = "127.0.0.1"
    private const val A_PAIR = 0x52494150
    private const val A_CNXN = 0x4e584e43
    private const val A_OPEN = 0x4e45504f
    private const val A_OKAY = 0x59414b4f
    private const val A_WRTE = 0x45545257
    private const val A_CLSE = 0x45534c43
    private const val TOOL = "com.melsarex.glassfold.precision.WallpaperToolKt"
    private const val FOLD_INTERACTIVE = "com.samsung.android.wallpaper.live/.fold.FoldInteractive"

    @Volatile private var context: Context? = null
    @Volatile private var paired = false

    /** Completed when a shell connection succeeds; replaced by a fresh one when a connection is lost. */
    @Volatile var reconnectSignal = CompletableDeferred<Unit>()
        private set

    private class Refused : IOException("the device does not trust this key")

    fun attach(context: Context) {
        val app = context.applicationContext ?: context
        if (this.context === app) return
        this.context = app
        paired = app.getSharedPreferences("adb", Context.MODE_PRIVATE).getBoolean("paired", false)
    }

    /** Wireless debugging exists from Android 11. */
    fun isAdbSupported(): Boolean = Build.VERSION.SDK_INT >= 30

    fun isWifiDebugEnabled(): Boolean = context?.let {
        Settings.Global.getInt(it.contentResolver, "adb_wifi_enabled", 0) == 1
    } ?: false

    fun isPaired(): Boolean = paired

    /** Pairs with the code shown under "Pair device with pairing code"; false for a wrong code or no service. */
    suspend fun pair(context: Context, code: String): Boolean = withContext(Dispatchers.IO) {
        attach(context)
        val port = SystemProperties.getInt("service.adb.tls.pairing_port", 0)
        if (code.isBlank() || port <= 0) return@withContext false
        val ok = runCatching {
            Socket(HOST, port).use { socket ->
                socket.soTimeout = 10_000
                write(socket.getOutputStream(), A_PAIR, 0, 0, "${code.trim()}\n${key()}".toByteArray())
                read(DataInputStream(BufferedInputStream(socket.getInputStream()))).command == A_OKAY
            }
        }.getOrDefault(false)
        if (ok) setPaired(true)
        AppLog.INSTANCE.log(if (ok) "adb: paired" else "adb: pairing refused")
        ok
    }

    /** Runs a shell command and returns what it printed. Throws when there is no trusted connection. */
    suspend fun shell(command: String): String = withContext(Dispatchers.IO) {
        val out = ByteArrayOutputStream()
        openShell(command) { out.write(it) }
        out.toString(Charsets.UTF_8.name())
    }

    /** Runs the wallpaper tool with the given mode and arguments; null when it could not be run. */
    suspend fun runTool(vararg args: String): String? {
        val apk = context?.applicationInfo?.sourceDir ?: return null
        val quoted = args.joinToString(" ") { "'" + it.replace("'", "'\\''") + "'" }
        return runCatching { shell("CLASSPATH=$apk app_process /system/bin $TOOL $quoted") }.getOrNull()
    }

    /** Whether the cover home screen (slot 17) shows the Fold interactive wallpaper; null when unknown. */
    suspend fun isFoldInteractive(): Boolean? {
        val report = runTool("read") ?: return null
        val line = report.lineSequence().firstOrNull { it.startsWith("slot 17:") } ?: return null
        return line.removePrefix("slot 17: ").startsWith("$FOLD_INTERACTIVE ")
    }

    /** The design file of the Fold interactive wallpaper on the cover home screen, from the tool's dump. */
    suspend fun readFoldVideoName(): String? {
        val report = runTool("dump") ?: return null
        val cover = report.substringAfter("== slot 17", "")
        return Regex("""filename = \(String\) ([A-Za-z0-9_]+\.mp4)""").find(cover)?.groupValues?.get(1)
    }

    /** Sets the Fold interactive wallpaper with a design file on the given slots; the tool's report. */
    suspend fun applyFoldDesign(design: String, slots: String = "5,17"): String? =
        runTool("set-fold-design", design, slots)

    /** Follows the device log (logcat with the given arguments) line by line while collected. */
    fun logcat(arguments: String): Flow<String> = callbackFlow {
        val pending = StringBuilder()
        val stream = Thread {
            runCatching {
                openShell("logcat $arguments") { chunk ->
                    pending.append(String(chunk, Charsets.UTF_8))
                    while (true) {
                        val end = pending.indexOf("\n")
                        if (end < 0) break
                        trySend(pending.substring(0, end))
                        pending.delete(0, end + 1)
                    }
                }
            }
            channel.close()
        }
        stream.isDaemon = true
        stream.start()
        awaitClose { stream.interrupt() }
    }.flowOn(Dispatchers.IO)

    private fun setPaired(value: Boolean) {
        paired = value
        context?.getSharedPreferences("adb", Context.MODE_PRIVATE)?.edit()?.putBoolean("paired", value)?.apply()
    }

    /** The key this app is known by on the device, made once and kept in the app's files. */
    @Synchronized
    private fun key(): String {
        val file = File(context?.filesDir ?: throw IOException("no context"), "adbkey")
        if (file.exists()) return file.readText().trim()
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val key = bytes.joinToString("") { "%02x".format(it) }
        file.writeText(key)
        return key
    }

    private fun openShell(command: String, onOutput: (ByteArray) -> Unit) {
        val port = SystemProperties.getInt("service.adb.tls.port", 0)
        if (port <= 0) throw IOException("wireless debugging is off")
        try {
            Socket(HOST, port).use { socket ->
                val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
                val output = socket.getOutputStream()
                write(output, A_CNXN, 0x01000001, 256 * 1024, "host::key=${key()}".toByteArray())
                val hello = try {
                    read(input)
                } catch (e: EOFException) {
                    // The daemon closes the connection on a key it does not trust.
                    if (paired) setPaired(false)
                    throw Refused()
                }
                if (hello.command != A_CNXN) throw IOException("unexpected answer")
                reconnectSignal.complete(Unit)
                write(output, A_OPEN, 1, 0, "shell:$command\u0000".toByteArray())
                while (!Thread.currentThread().isInterrupted) {
                    val m = read(input)
                    when (m.command) {
                        A_WRTE -> {
                            onOutput(m.data)
                            write(output, A_OKAY, 1, m.arg0, ByteArray(0))
                        }
                        A_CLSE -> {
                            write(output, A_CLSE, 1, m.arg0, ByteArray(0))
                            return
                        }
                    }
                }
            }
        } catch (e: IOException) {
            if (e !is Refused && reconnectSignal.isCompleted) reconnectSignal = CompletableDeferred()
            throw e
        }
    }

    private class Message(val command: Int, val arg0: Int, val arg1: Int, val data: ByteArray)

    private fun read(input: DataInputStream): Message {
        val header = ByteArray(24)
        input.readFully(header)
        val b = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
        val command = b.int
        val arg0 = b.int
        val arg1 = b.int
        val length = b.int
        b.int
        if (b.int != command.inv() || length !in 0..(1 shl 20)) throw IOException("bad message")
        val data = ByteArray(length)
        input.readFully(data)
        return Message(command, arg0, arg1, data)
    }

    private fun write(output: OutputStream, command: Int, arg0: Int, arg1: Int, data: ByteArray) {
        val b = ByteBuffer.allocate(24 + data.size).order(ByteOrder.LITTLE_ENDIAN)
        b.putInt(command).putInt(arg0).putInt(arg1).putInt(data.size)
            .putInt(data.sumOf { it.toInt() and 0xff }).putInt(command.inv()).put(data)
        output.write(b.array())
        output.flush()
    }
}
