/*
 * Checks that ServiceStatus.isEnabled reads the colon-separated Settings.Secure list of enabled
 * accessibility services. It returns false while only another package's service is listed, and
 * true once the app's own service component is added after a colon.
 */
package app.core

import android.provider.Settings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceStatusTest {
    @Test
    fun readsTheServiceAmongTheEnabledAccessibilityServices() {
        val app = RuntimeEnvironment.getApplication()
        val key = Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        // A single entry from another package must not count as enabled.
        Settings.Secure.putString(app.contentResolver, key, "com.example.reader/.Reader")
        assertFalse(ServiceStatus.isEnabled(app))
        Settings.Secure.putString(
            app.contentResolver, key, "com.example.reader/.Reader:com.melsarex.glassfold/.overlay.GlassfoldService",
        )
        assertTrue(ServiceStatus.isEnabled(app))
    }
}
