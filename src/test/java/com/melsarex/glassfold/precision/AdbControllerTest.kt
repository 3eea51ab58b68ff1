package com.melsarex.glassfold.precision

import app.core.AdbController
import app.core.DispatchFunction
import app.core.FoldTracker
import java.util.Locale
import kotlinx.coroutines.flow.take
import app.core.UnsnoozeCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperToolHost::class], application = android.app.Application::class)
class AdbControllerTest {
    private val app = RuntimeEnvironment.getApplication()
    private var daemon = AdbHost.start(app, "482913")

    @After
    fun stop() = daemon.close()

    @Test
    fun pairsWithTheRightCodeOnly() = runBlocking {
        assertFalse(AdbController.pair(app, "111111"))
        assertFalse(AdbController.isPaired())
        assertTrue(AdbController.pair(app, "482913"))
        assertTrue(AdbController.isPaired())
    }

    @Test
    fun runsTheWallpaperToolThroughTheDaemon() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        // Slot 17 holds a picture on this host, so the cover screen is not the Fold wallpaper.
        assertEquals(false, AdbController.isFoldInteractive())
        assertTrue(daemon.commands.single().contains("app_process /system/bin $TOOL 'read'"))
    }

    @Test
    fun aDeviceThatForgotTheKeyUnpairs() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        daemon.close()
        daemon = AdbHost.start(app, "482913")
        assertEquals(null, AdbController.isFoldInteractive())
        assertFalse(AdbController.isPaired())
    }

    @Test
    fun unsnoozesEveryKeyAsOneShellArgument() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        daemon.snoozed.addAll(listOf("0|android|27|null|1000", "0|com.x|1|it's|10123"))
        UnsnoozeCoroutine(daemon.snoozed.toList()).invoke(this)
        assertEquals(emptySet<String>(), daemon.snoozed)
    }

    @Test
    fun freshFoldAnglesInTheLogReachTheTracker() = runBlocking {
        assertTrue(AdbController.pair(app, "482913"))
        val angles = mutableListOf<Float>()
        val parse = DispatchFunction(2, FoldTracker({ angle, _ -> angles += angle }, "fold"))
        val now = System.currentTimeMillis() / 1000.0
        fun line(seconds: Double, angle: String) = String.format(
            Locale.ROOT, "%.3f 900 900 D FoldInteractive: action=fold isVisible=true mCurrentAngle=%s", seconds, angle,
        )
        daemon.log(line(now, "87.5"), line(now, "200"), line(now - 10, "40"), line(now, "120"))
        AdbController.logcat("-v epoch").take(4).collect { parse.invoke(it) }
        assertEquals(listOf(87.5f, 120f), angles)
    }

    private companion object {
        const val TOOL = "com.melsarex.glassfold.precision.WallpaperToolKt"
    }
}
