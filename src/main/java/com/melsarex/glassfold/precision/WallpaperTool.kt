/*
 * Reads and changes the live wallpaper components set on a foldable device's four home and lock
 * slots through hidden framework APIs reached by reflection, and returns a text report. runTool
 * first builds a system context and a shell-package WallpaperManager, then writes one summary line
 * per slot. Mode "dump" adds the full extras of both home slots. The apply and set modes go on to
 * the wallpaper binder service, set a component with label extras on the chosen slots, poll until
 * each slot reports it, and then check whether the cover home screen kept the component it should
 * have, setting that one again when it did not. Any mode not handled stops after the summary.
 */
package com.melsarex.glassfold.precision

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import java.lang.reflect.InvocationTargetException
import java.util.regex.Pattern

/** Outer home screen (Fold cover display). */
private const val COVER_HOME = 17

/** Outer lock screen. */
private const val COVER_LOCK = 18

/** Inner home screen. */
private const val INNER_HOME = 5

/** Inner lock screen. */
private const val INNER_LOCK = 6

/** The Fold interactive wallpaper service (live.fold.FoldInteractive). */
private val LIVE = ComponentName(
    "com.samsung.android.wallpaper.live",
    "com.samsung.android.wallpaper.live.fold.FoldInteractive",
)

/** Fallback design file used for the Fold interactive extras. */
private const val DEFAULT_FOLD_FILE = "video_004.mp4"

/**
 * Best-effort preparation of hidden framework state (property cache, shared memory)
 * before the system context is used; every failure is ignored.
 */
private fun bootstrap() {
    // Each step has its own runCatching, so a missing class or method in the first does not skip
    // the second.
    runCatching {
        Class.forName("android.app.PropertyInvalidatedCache").getMethod("disableForTestMode").invoke(null)
    }
    runCatching {
        val sharedMemoryClass = Class.forName("com.android.internal.os.ApplicationSharedMemory")
        // A failing getInstance counts as no instance, so a new shared memory is created and
        // installed only when none can be obtained.
        val instance = runCatching { sharedMemoryClass.getMethod("getInstance").invoke(null) }.getOrNull()
        if (instance == null) {
            sharedMemoryClass.getMethod("setInstance", sharedMemoryClass)
                .invoke(null, sharedMemoryClass.getMethod("create").invoke(null))
        }
    }
}

/** Label bundle for the Fold interactive wallpaper, naming the given design file. */
private fun foldExtras(filename: String): Bundle = Bundle().apply {
    // The design settings sit in a nested bundle under "serviceSettings"; the two flags sit at the
    // top level.
    putBundle("serviceSettings", Bundle().apply {
        putString("bg_color", null)
        putInt("thumbnail_frame_no", 429)
        putString("filename", filename)
        putString("transition_frame_info", null)
    })
    putBoolean("isPreloaded", true)
    putBoolean("isFixedOrientation", false)
}

fun main(args: Array<String>) {
    // With no arguments the mode is "read", which only prints the slot summary; the second and
    // third arguments are optional and reach runTool as null when absent.
    println(runTool(args.firstOrNull() ?: "read", args.getOrNull(1), args.getOrNull(2)))
    // The process exits with status 0 even when the report holds ABORT or ERROR lines.
    System.exit(0)
}

/**
 * Runs the requested operation (synchronously, with binder calls and sleeps) and
 * returns the report text.
 */
fun runTool(mode: String, filesArg: String? = null, specArg: String? = null): String {
    // One builder collects the report for every path; the early returns inside try hand back
    // whatever has been appended so far.
    val sb = StringBuilder()
    return try {
        bootstrap()
        // A main looper is prepared only when none exists yet, so an existing one is left in
        // place.
        if (Looper.getMainLooper() == null) {
            Looper.prepareMainLooper()
        }

        // When there is no current ActivityThread, systemMain is called to get one, whose system
        // context is then used.
        val activityThreadClass = Class.forName("android.app.ActivityThread")
        val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
            ?: activityThreadClass.getMethod("systemMain").invoke(null)
        val sysContext = activityThreadClass.getMethod("getSystemContext").invoke(activityThread) as Context
        // The WallpaperManager is built on a context for the shell package, the same package name
        // later passed to the binder call.
        val shellContext = sysContext.createPackageContext("com.android.shell", 0)
        val wm = WallpaperManager.getInstance(shellContext)

        val getInfoMethod = WallpaperManager::class.java.getMethod(
            "getWallpaperInfo", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
        // The extras getter is optional: when it is missing, describe prints "extras=null",
        // extrasOf returns null and dump prints only the slot headers.
        val getExtrasMethod = runCatching {
            WallpaperManager::class.java.getMethod(
                "getWallpaperExtras", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            )
        }.getOrNull()

        // Null when the slot has no WallpaperInfo, which the report calls a picture or
        // "image/none".
        fun componentOf(slot: Int): ComponentName? = (getInfoMethod.invoke(wm, slot, 0) as WallpaperInfo?)?.component

        fun describe(slot: Int): String {
            val info = getInfoMethod.invoke(wm, slot, 0) as WallpaperInfo?
            val extras = getExtrasMethod?.let { runCatching { it.invoke(wm, slot, 0) as Bundle? }.getOrNull() }
            val image = info?.component?.flattenToShortString() ?: "image/none"
            val extrasStr = extras?.keySet()?.joinToString { k -> "$k=${extras.get(k)}" }
            return "slot $slot: $image extras=$extrasStr"
        }

        // Nested bundles are printed recursively with two more spaces of indent per level; other
        // values show their runtime class name, or null.
        fun dumpBundle(bundle: Bundle, indent: String) {
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value is Bundle) {
                    sb.appendLine("$indent$key: Bundle")
                    dumpBundle(value, indent + "  ")
                    continue
                }
                sb.appendLine("$indent$key = (${value?.javaClass?.simpleName}) $value")
            }
        }

        // A copy of the slot's extras, or null when they cannot be read.
        fun extrasOf(slot: Int): Bundle? =
            runCatching { (getExtrasMethod?.invoke(wm, slot, 0) as Bundle?)?.let { Bundle(it) } }.getOrNull()

        // Waits until the slot reports the wanted component (20 polls, 150 ms apart).
        fun waitFor(slot: Int, want: ComponentName?): Boolean {
            // At most 20 polls with a 150 ms sleep after each miss, so a slot that never matches
            // costs about 3 s before false is returned.
            repeat(20) {
                if (componentOf(slot) == want) return true
                SystemClock.sleep(150)
            }
            return false
        }

        // Comma-separated slot numbers, keeping only the four known slots, without duplicates.
        fun slotsOf(spec: String?): List<Int> =
            (spec ?: "").split(',')
                .mapNotNull { it.trim().toIntOrNull() }
                .filter { it in setOf(INNER_HOME, INNER_LOCK, COVER_HOME, COVER_LOCK) }
                .distinct()

        // The summary is always written first, so every mode's report begins with the state before
        // any change.
        for (slot in listOf(INNER_HOME, INNER_LOCK, COVER_HOME, COVER_LOCK)) {
            sb.appendLine(describe(slot))
        }

        if (mode == "dump") {
            // Only the two home slots are dumped, and unlike describe a failing extras call here
            // is not caught, so it ends the report with an ERROR line.
            for (slot in listOf(INNER_HOME, COVER_HOME)) {
                sb.appendLine("== slot $slot")
                (getExtrasMethod?.invoke(wm, slot, 0) as Bundle?)?.let { dumpBundle(it, "  ") }
            }
            return sb.toString()
        }

        // Any unknown mode, including the default "read", returns here before the binder service
        // is touched.
        if (mode !in setOf("apply", "apply-glassfold", "set-glassfold", "set-fold", "set-fold-design")) {
            return sb.toString()
        }

        val binder = Class.forName("android.os.ServiceManager")
            .getMethod("getService", String::class.java)
            .invoke(null, "wallpaper") as IBinder
        val iWallpaperClass = Class.forName("android.app.IWallpaperManager")
        val stubClass = Class.forName("android.app.IWallpaperManager\$Stub")
        val wallpaperService = stubClass.getMethod("asInterface", IBinder::class.java).invoke(null, binder)
        val descriptionBuilderClass = Class.forName("android.app.wallpaper.WallpaperDescription\$Builder")
        // singleOrNull yields null both when no five-parameter overload exists and when several
        // do, so either case aborts before any slot is written.
        val setComponentMethod = iWallpaperClass.methods
            .singleOrNull { it.name == "setWallpaperComponentChecked" && it.parameterCount == 5 }
            ?: run {
                sb.appendLine("ABORT: setWallpaperComponentChecked(5) not found / ambiguous")
                return sb.toString()
            }

        // The Fold interactive wallpaper gets the default label bundle when it has no extras.
        fun filled(component: ComponentName, extras: Bundle?): Bundle = when {
            // The Fold check comes first so that a null or empty bundle for that component gets
            // the default design; other components get an empty bundle in place of null and keep
            // any bundle they were given.
            component == LIVE && (extras == null || extras.isEmpty) -> foldExtras(DEFAULT_FOLD_FILE)
            extras == null -> Bundle()
            else -> extras
        }

        fun setOn(slot: Int, component: ComponentName, extras: Bundle) {
            val description = descriptionBuilderClass.getConstructor()
                .newInstance()
                .also { descriptionBuilderClass.getMethod("setComponent", ComponentName::class.java).invoke(it, component) }
                .let { descriptionBuilderClass.getMethod("build").invoke(it) }

            // The description carries only the component; the extras travel as the separate last
            // argument after the package name and slot.
            setComponentMethod.invoke(wallpaperService, description, "com.android.shell",
                slot, 0, filled(component, extras))
        }

        /**
         * Sets the component on every slot and verifies it, then checks that the cover home
         * keeps its wanted component (the new one if it was among the slots, else its prior one)
         * and restores it when the system reset it.
         */
        fun applySlots(
            priorCover: ComponentName?,
            priorCoverExtras: Bundle?,
            slots: List<Int>,
            component: ComponentName,
            extras: Bundle,
        ): Boolean {
            // Cover home is set last.
            for (slot in slots.sortedBy { it == COVER_HOME }) {
                // Each slot gets its own copy of the extras. sortedBy is stable on false before
                // true, so [17, 5, 6] is written as 5, 6, 17.
                setOn(slot, component, Bundle(extras))
            }
            // all stops at the first slot that fails to match, so later slots are not polled in
            // that case.
            val ok = slots.all { waitFor(it, component) }

            // Example: with slots [5] and a prior cover component X, keep is X and its saved
            // extras; with [5, 17] keep is the new component.
            val keep = if (COVER_HOME in slots) component else priorCover
            val keepExtras = if (COVER_HOME in slots) extras else priorCoverExtras

            // A null keep means the cover home showed a picture and was not among the slots; only
            // a report line is written, since a picture is not restored.
            if (keep == null) {
                if (componentOf(COVER_HOME) == null) {
                    sb.appendLine("slot $COVER_HOME: was a picture, unchanged")
                    return ok
                }
                val now = componentOf(COVER_HOME)
                sb.appendLine("slot $COVER_HOME: was a picture before, now ${now?.flattenToShortString()} (pictures can't be put back)")
                return ok
            }

            val unchanged = componentOf(COVER_HOME) == keep
            var reset = !unchanged
            // When cover home already matches and the cover lock was also set, it is watched for a
            // later change: a 1.5 s wait, then polls every 250 ms until 2.5 s pass or it differs.
            if (unchanged && COVER_LOCK in slots) {
                SystemClock.sleep(1500)
                val deadline = SystemClock.uptimeMillis() + 2500
                while (!reset && SystemClock.uptimeMillis() < deadline) {
                    val same = componentOf(COVER_HOME) == keep
                    reset = !same
                    if (same) SystemClock.sleep(250)
                }
            }
            if (!reset) {
                sb.appendLine("slot $COVER_HOME: kept ${keep.flattenToShortString()}")
                return ok
            }

            val now = componentOf(COVER_HOME)?.flattenToShortString() ?: "a picture"
            sb.appendLine("slot $COVER_HOME: reset by the system to $now, restoring ${keep.flattenToShortString()}")
            // Missing saved extras become an empty bundle, which filled turns into the default
            // design when keep is the Fold component.
            setOn(COVER_HOME, keep, Bundle(keepExtras ?: Bundle()))
            val restored = waitFor(COVER_HOME, keep)
            sb.appendLine(if (restored) "slot $COVER_HOME: RESTORED" else "slot $COVER_HOME: NOT restored")
            // A failed restore lowers the result only when cover home was among the requested
            // slots; restoring a prior component is reported but does not change the result.
            return ok && (COVER_HOME !in slots || restored)
        }

        // The prior cover state is read before any write so applySlots can restore it.
        val priorCover = componentOf(COVER_HOME)
        val priorCoverExtras = extrasOf(COVER_HOME)

        when (mode) {
            "set-glassfold", "set-fold", "set-fold-design" -> {
                // Only set-glassfold takes its component from the second argument, as a flattened
                // "package/class" name; the other two modes always use the Fold component.
                val component = if (mode == "set-glassfold") {
                    filesArg?.let { ComponentName.unflattenFromString(it) }
                } else {
                    LIVE
                }
                if (component == null) {
                    sb.appendLine("ABORT: no wallpaper component given")
                    return sb.toString()
                }
                // set-fold reads slots from the second argument, while set-fold-design and
                // set-glassfold read them from the third. Example: "5, 17,17,x" gives [5, 17].
                val slots = slotsOf(if (mode == "set-fold") filesArg else specArg)
                if (slots.isEmpty()) {
                    sb.appendLine("ABORT: no slots")
                    return sb.toString()
                }
                val extras = when (mode) {
                    "set-fold-design" -> {
                        // matches() needs the whole argument to fit, so "design_1.mp4" passes
                        // while "dir/x.mp4" or "x.MP4" is refused.
                        val design = filesArg?.takeIf {
                            Pattern.compile("[A-Za-z0-9_]+\\.mp4").matcher(it).matches()
                        }
                        if (design == null) {
                            sb.appendLine("ABORT: no design file given")
                            return sb.toString()
                        }
                        foldExtras(design)
                    }
                    // Reuses the extras of a slot already showing the Fold interactive wallpaper.
                    "set-fold" -> listOf(INNER_HOME, INNER_LOCK, COVER_HOME, COVER_LOCK)
                        .firstOrNull { componentOf(it) == LIVE }
                        ?.let { extrasOf(it) }
                        ?.takeIf { !it.isEmpty }
                        ?: foldExtras(DEFAULT_FOLD_FILE)
                    else -> Bundle()
                }
                // The result line is followed by a fresh summary of each requested slot, so the
                // report shows the final state.
                val applied = applySlots(priorCover, priorCoverExtras, slots, component, extras)
                sb.appendLine(if (applied) "APPLIED: slots $slots" else "NOT VERIFIED")
                for (slot in slots) {
                    sb.appendLine(describe(slot))
                }
            }

            "apply-glassfold" -> {
                // Both home slots get this component with an empty bundle, which filled replaces
                // with defaults only when the component is the Fold one.
                val component = filesArg?.let { ComponentName.unflattenFromString(it) }
                if (component == null) {
                    sb.appendLine("ABORT: no wallpaper component given")
                    return sb.toString()
                }
                sb.appendLine(
                    if (applySlots(priorCover, priorCoverExtras, listOf(INNER_HOME, COVER_HOME), component, Bundle())) {
                        "APPLIED: both home screens now use the GlassFold wallpaper"
                    } else {
                        "NOT VERIFIED"
                    },
                )
                sb.appendLine(describe(INNER_HOME))
                sb.appendLine(describe(COVER_HOME))
            }

            // "apply": copies the inner home's Fold interactive wallpaper to the cover home.
            else -> {
                // The inner home must already show the Fold component; its extras are copied, and
                // an unreadable bundle falls back to empty and then to the default design.
                if (componentOf(INNER_HOME) != LIVE) {
                    sb.appendLine("ABORT: the inner home screen doesn't use the Fold interactive wallpaper")
                    return sb.toString()
                }
                val extras = extrasOf(INNER_HOME) ?: Bundle()
                sb.appendLine(
                    if (applySlots(priorCover, priorCoverExtras, listOf(COVER_HOME), LIVE, extras)) {
                        "APPLIED: cover home now uses the Fold interactive wallpaper"
                    } else {
                        "NOT VERIFIED"
                    },
                )
                sb.appendLine(describe(COVER_HOME))
            }
        }
        sb.toString()
    } catch (t: Throwable) {
        var e: Throwable = t
        // Reflective calls wrap errors in InvocationTargetException, so nested wrappers are peeled
        // until the underlying error is reached for the report.
        while (e is InvocationTargetException && e.cause != null) e = e.cause!!
        sb.appendLine("ERROR: ${e::class.java.simpleName}: ${e.message}")
        sb.toString()
    }
}
