package app.core

import android.app.NotificationManager
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A background step of the app launched on its scope. Kind 23: sends the FCM token [value] to the
 * backend, with whether notifications are allowed.
 */
class TaskBlock(
    private val app: GlassfoldApp,
    private val value: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notifications = app.getSystemService(NotificationManager::class.java)
        app.backend.registerPushToken(value, notifications?.areNotificationsEnabled() ?: false)
    }
}
