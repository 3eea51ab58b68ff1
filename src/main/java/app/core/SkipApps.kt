package app.core

import android.content.Context
import android.content.Intent
import com.melsarex.glassfold.GlassfoldApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Kind 1: loads the installed launchable apps (other than this one) into apps, by label. */
class AppsLoader(private val context: Context, private val apps: State, unused: Any?, private val kind: Int) : SuspendAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            val list = withContext(Dispatchers.IO) {
                val pm = context.packageManager
                val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                pm.queryIntentActivities(launcher, 0)
                    .filter { it.activityInfo.packageName != context.packageName }
                    .map { AppEntry(it.activityInfo.packageName, it.loadLabel(pm).toString(), 0) }
                    .distinctBy { it.packageName }
                    .sortedBy { it.label.lowercase() }
            }
            (apps as MutableState).value = list
        }
        return (body as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(continuation as Continuation<*>)
    }
}

/** The skip-apps list: a row per app with a switch; on means the effect skips it ("excluded_apps"). */
class AppListContent(private val apps: State, private val state: AppState, private val excluded: State) : Func1 {
    override fun invoke(scope: Any?): Any {
        val list = scope as LazyListScope
        @Suppress("UNCHECKED_CAST")
        for (entry in apps.value as List<AppEntry>) {
            list.item(entry.packageName, Func3 { _, composer, _ ->
                val c = composer as Composer
                @Suppress("UNCHECKED_CAST")
                val skipped = excluded.value as Set<String>
                val trailing = Func2 { inner, _ ->
                    StepHelper.toggleRow(entry.packageName in skipped, true, Func1 { on ->
                        val next = if (on == true) skipped + entry.packageName else skipped - entry.packageName
                        val prefs = (state.app as GlassfoldApp).settings.prefs
                        prefs.edit().putStringSet("excluded_apps", HashSet(next)).apply()
                        (excluded as MutableState).value = next
                        Unit
                    }, inner as Composer, 0, 2)
                    Unit
                }
                StepHelper.settingsRow(entry.label, entry.packageName, null, trailing, null, c, 0, 20)
                Unit
            })
        }
        return Unit
    }
}
