package app.core

import android.app.NotificationManager
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched on the app's scope (kind 23): sends the FCM token [token] to the backend, with whether
 * notifications are allowed.
 */
class PushTokenTask(
    private val app: GlassfoldApp,
    private val token: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notifications = app.getSystemService(NotificationManager::class.java)
        app.backend.registerPushToken(token, notifications?.areNotificationsEnabled() ?: false)
    }
}
