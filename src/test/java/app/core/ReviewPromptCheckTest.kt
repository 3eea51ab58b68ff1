package app.core

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class ReviewPromptCheckTest {
    private val check = Class.forName("app.core.ReviewPromptCheckKt").declaredMethods
        .first { it.name == "ReviewPromptCheck" }.apply { isAccessible = true }

    private fun runCheck(vm: AppState, activity: Activity, asks: List<MutableState>) = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            check.invoke(null, false, vm, activity, AngleListener { }, asks[0], asks[1], asks[2], asks[3], cont)
        }
    }

    @Test
    fun reviewIsAskedOnlyFromTheSecondLaunchAfterFiveFolds() {
        val app = RuntimeEnvironment.getApplication() as GlassfoldApp
        val vm = AppState(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = app.prefs.prefs
        val asks = List(4) { MutableState(false) }
        prefs.edit().putLong("fold_count", 5L).putInt("launch_count", 1).commit()
        val before = ReviewManager.launched

        runCheck(vm, activity, asks)
        assertEquals(0, prefs.getInt("review_stage", 0))
        assertEquals(before, ReviewManager.launched)

        prefs.edit().putInt("launch_count", 2).commit()
        runCheck(vm, activity, asks)
        assertEquals(1, prefs.getInt("review_stage", 0))
        assertEquals(before + 1, ReviewManager.launched)
        // Stage 1 waits for 60 folds.
        runCheck(vm, activity, asks)
        assertEquals(1, prefs.getInt("review_stage", 0))
        asks.forEach { assertFalse(it.value as Boolean) }
    }
}
