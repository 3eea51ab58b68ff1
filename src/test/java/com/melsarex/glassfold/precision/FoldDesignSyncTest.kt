package com.melsarex.glassfold.precision

import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.core.AdbController
import app.core.AppState
import app.core.FoldDesignSync
import app.core.PrecisionFeed
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FoldDesignSyncTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = app.core.MutableState(value) as MutableState<T>

    @Test
    fun showsTheServiceAndTheCoverWallpaperThroughThePairedDaemon() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GlassfoldApp
        val service = state(false)
        val cover = state<Boolean?>(null)
        val video = state("video_004.mp4")
        AdbHost.start(app, "482913").use {
            assertTrue(AdbController.pair(app, "482913"))
            Settings.Secure.putString(
                app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                PrecisionFeed.componentName.flattenToString(),
            )
            FoldDesignSync(app, service, cover, video, AppState(app)).invoke()
        }
        assertEquals(true, service.value)
        // Slot 17 shows a picture on this host, and its extras (the design file) cannot be read,
        // so the design name stays as it was.
        assertEquals(false, cover.value)
        assertEquals("video_004.mp4", video.value)
    }
}
