package app.core

import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.melsarex.glassfold.AppLauncher
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Home's start-up check asks for a store review from the second launch after five folds, once per stage. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptCheckTest {
    private val prefs get() = GlassfoldApp.instance.getPrefs().prefs as SharedPreferences

    /** Starts the app on home and lets its start-up check run. */
    private fun launchHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(AppLauncher.screen(activity), AppLauncher.screen(activity).contains("(Settings)"))
    }

    @Test
    fun reviewIsAskedOnlyFromTheSecondLaunchAfterFiveFolds() {
        prefs.edit().putBoolean("onboarded", true).putLong("fold_count", 5L).commit()
        val before = ReviewManager.launched

        launchHome()
        assertEquals(1, prefs.getInt("launch_count", 0))
        assertEquals(0, prefs.getInt("review_stage", 0))
        assertEquals(before, ReviewManager.launched)

        launchHome()
        assertEquals(1, prefs.getInt("review_stage", 0))
        assertEquals(before + 1, ReviewManager.launched)
        // Stage 1 waits for 60 folds.
        launchHome()
        assertEquals(1, prefs.getInt("review_stage", 0))
        assertEquals(before + 1, ReviewManager.launched)
    }
}
