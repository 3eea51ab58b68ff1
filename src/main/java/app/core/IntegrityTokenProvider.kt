package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Debug
import java.security.MessageDigest

/** What the tamper check saw: whether the signing certificate is the release one, the installer and debug state. */
class AttestationResult(
    @JvmField val certOk: Boolean,
    @JvmField val installer: String?,
    @JvmField val debuggable: Boolean,
    @JvmField val debuggerAttached: Boolean,
)

/** Who installed the app and the SHA-256 (hex) of its signing certificate ("" when unknown). */
class InstallInfo(@JvmField val installer: String?, @JvmField val cert: String)

/** The app's integrity checks: its own signature, installer and debug state, and Play Integrity tokens. */
object IntegrityTokenProvider {
    /**
     * The SHA-256 of the release signing certificate is not part of this code, so no certificate
     * counts as the release one.
     */
    private const val RELEASE_CERT_SHA256 = ""

    @JvmStatic
    fun attest(context: Context): AttestationResult {
        val install = installInfo(context)
        val flags = context.applicationInfo.flags
        return AttestationResult(
            certOk = RELEASE_CERT_SHA256.isNotEmpty() && install.cert == RELEASE_CERT_SHA256,
            installer = install.installer,
            debuggable = flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            debuggerAttached = Debug.isDebuggerConnected() || Debug.waitingForDebugger(),
        )
    }

    @JvmStatic
    fun installInfo(context: Context): InstallInfo {
        val pm = context.packageManager
        val installer = runCatching { pm.getInstallSourceInfo(context.packageName).installingPackageName }.getOrNull()
        val cert = runCatching {
            val signing = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
            val first = signing?.apkContentsSigners?.firstOrNull() ?: return@runCatching ""
            MessageDigest.getInstance("SHA-256").digest(first.toByteArray()).joinToString("") { "%02x".format(it) }
        }.getOrDefault("")
        return InstallInfo(installer, cert)
    }

    /**
     * A Play Integrity token bound to [nonce], or null when none can be had. Play Integrity is not
     * on this host, so there is none.
     */
    @JvmStatic
    suspend fun request(context: Context, nonce: String): String? = null
}
