package app.core

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.R
import com.melsarex.glassfold.overlay.GlassfoldWallpaper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A suspend block in the shape the effects and producers are called with: (receiver, continuation). */
abstract class SuspendRun : Func2 {
    abstract suspend fun run(receiver: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { run(receiver) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** A suspend call without receiver, called with its continuation only. */
abstract class SuspendCall : Func1 {
    abstract suspend fun run(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

private fun prefsOf(storage: AppStorage): SharedPreferences = storage.prefs

/** Refreshes the status rows and the saved design: the same check as FoldDesignSync. */
class StatusRefresher(
    private val context: Context,
    private val inner: WritableState,
    private val cover: WritableState,
    private val design: WritableState,
    private val state: WallpaperState,
    continuation: Continuation<*>?,
) : SuspendRun() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?): Any? {
        FoldDesignSync(
            context,
            inner as androidx.compose.runtime.MutableState<Boolean>,
            cover as androidx.compose.runtime.MutableState<Boolean?>,
            design as androidx.compose.runtime.MutableState<String>,
            state,
        ).invoke()
        return Unit
    }
}

/** Once per screen: lets the precision controller read whether it is paired. */
class StateLoader(private val state: WallpaperState, continuation: Continuation<*>?, private val id: Int) : SuspendRun() {
    override suspend fun run(receiver: Any?): Any? {
        AdbController.attach(state.app as GlassfoldApp)
        return Unit
    }
}

/** While the screen is shown, moves tick on every few seconds so the status rows are checked again. */
class TickerEffect(private val tick: IntState, private val id: Int) : Func1 {
    override fun invoke(scope: Any?): Any? {
        val handler = Handler(Looper.getMainLooper())
        val step = object : Runnable {
            override fun run() {
                tick.i(tick.current() + 1)
                handler.postDelayed(this, PERIOD_MS)
            }
        }
        handler.postDelayed(step, PERIOD_MS)
        return object : DisposableEffectResult {
            override fun dispose() = handler.removeCallbacks(step)
        }
    }

    private companion object {
        const val PERIOD_MS = 5000L
    }
}

/**
 * A produceState producer: with a Context, whether the Fold interactive wallpaper (whose designs
 * the grid shows) is installed; with a loader, the loader's result.
 */
class ProducerTask(private val source: Any?, continuation: Continuation<*>?, private val id: Int) : SuspendRun() {
    override suspend fun run(receiver: Any?): Any? {
        val scope = receiver as ProduceStateScope
        scope.value = if (source is Context) {
            withContext(Dispatchers.IO) {
                runCatching { source.packageManager.getPackageInfo(WallpaperServices.PACKAGE, 0) }.isSuccess
            }
        } else {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (source as Func1).invoke(continuation) }
        }
        return Unit
    }
}

/** The first frame of a fold design, from the Fold interactive wallpaper's own raw resources. */
class PreviewLoader(private val context: Context, private val designId: String, continuation: Continuation<*>?, private val id: Int) :
    SuspendRun() {
    override suspend fun run(receiver: Any?): Any? {
        (receiver as ProduceStateScope).value = withContext(Dispatchers.IO) {
            runCatching {
                val res = context.packageManager.getResourcesForApplication(WallpaperServices.PACKAGE)
                val raw = res.getIdentifier(designId.substringBefore('.'), "raw", WallpaperServices.PACKAGE)
                if (raw == 0) return@runCatching null
                res.openRawResourceFd(raw).use { fd ->
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                        retriever.frameAtTime?.let { PreviewBitmap(it) }
                    } finally {
                        retriever.release()
                    }
                }
            }.getOrNull()
        }
        return Unit
    }
}

/** A photo's thumbnail, decoded at a small size. */
class ThumbnailLoader(private val file: java.io.File, continuation: Continuation<*>?, private val id: Int) : SuspendCall() {
    override suspend fun run(): Any? = withContext(Dispatchers.IO) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= 256 && bounds.outHeight / (sample * 2) >= 256) sample *= 2
        BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })?.let { PreviewBitmap(it) }
    }
}

/** A video's first frame. */
class VideoFrameLoader(private val context: Context, private val videoId: String, continuation: Continuation<*>?, private val id: Int) :
    SuspendCall() {
    override suspend fun run(): Any? = withContext(Dispatchers.IO) {
        runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(WallpaperFiles.fileFor(context, videoId).path)
                retriever.frameAtTime?.let { PreviewBitmap(it) }
            } finally {
                retriever.release()
            }
        }.getOrNull()
    }
}

/** Applies a fold design through precision mode, or says what is needed when it is not paired. */
class ApplyDesignAction(
    private val designId: String,
    private val working: WritableState,
    private val state: WallpaperState,
    private val context: Context,
    private val dialog: WritableState,
) : Func0 {
    override fun invoke(): Any? {
        if (GlassfoldHelpers.isWorking(working)) return Unit
        AdbController.attach(context)
        if (!AdbController.isPaired()) {
            GlassfoldHelpers.showDialog(
                dialog, context.getString(R.string.wp_precision_title), context.getString(R.string.wp_precision_body), "",
            )
            return Unit
        }
        val app = state.app as GlassfoldApp
        GlassfoldHelpers.setWorking(working, true)
        app.scope.launch(Dispatchers.Main) {
            val report = AdbController.applyFoldDesign(designId)
            GlassfoldHelpers.setWorking(working, false)
            if (report != null && (report.contains("APPLIED") || report.contains("NOT VERIFIED"))) {
                prefsOf(app.getPrefs()).edit().putString("fold_design", designId).apply()
            } else {
                GlassfoldHelpers.showDialog(dialog, context.getString(R.string.wp_precision_title), context.getString(R.string.wp_fold_failed), "")
            }
        }
        return Unit
    }
}

/** Opens the system's wallpaper picker. */
class OpenPickerAction(private val state: WallpaperState, private val context: Context, private val id: Int) : Func0 {
    override fun invoke(): Any? {
        val intent = Intent(Intent.ACTION_SET_WALLPAPER)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Asks whether to use a photo (kind 0) or a video (kind 1); the dialog makes it the selection. */
class SelectMediaAction(private val mediaId: String, private val working: WritableState, private val dialog: WritableState, private val kind: Int) :
    Func0 {
    override fun invoke(): Any? {
        if (GlassfoldHelpers.isWorking(working)) return Unit
        askToUse(dialog, (if (kind == 0) "photo:" else "video:") + mediaId)
        return Unit
    }
}

private fun askToUse(dialog: WritableState, selection: String) {
    val app = GlassfoldApp.instance
    GlassfoldHelpers.showDialog(dialog, app.getString(R.string.wp_select_title), app.getString(R.string.wp_select_body), selection)
}

/** Deletes a stored photo (kind 0) or video (kind 1), and the selection when it was that one. */
class DeleteMediaAction(
    private val mediaId: String,
    private val context: Context,
    private val storage: AppStorage,
    private val list: WritableState,
    private val selection: WritableState,
    private val kind: Int,
) : Func0 {
    override fun invoke(): Any? {
        WallpaperFiles.fileFor(context, mediaId).delete()
        list.value = if (kind == 0) WallpaperFiles.photoIds(context, storage) else WallpaperFiles.videoIds(context, storage)
        val tagged = (if (kind == 0) "photo:" else "video:") + mediaId
        if (selection.value == tagged) {
            selection.value = null
            prefsOf(storage).edit().remove(AppStorage.SELECTED_WALLPAPER).apply()
        }
        return Unit
    }
}

/** Opens the paywall for the wallpaper screen's Pro items. */
class PaywallAction(private val onPaywall: (Any?) -> Any?, private val id: Int) : Func0, Task {
    override fun invoke(): Any? = onPaywall.invoke(if (id == 6) "wallpaper" else "settings")
}

/** Starts the photo picker. */
class LaunchAction(private val id: Int, private val launcher: Any?) : Func0 {
    override fun invoke(): Any? {
        (launcher as PickerLauncher).launch("image/*")
        return Unit
    }
}

/**
 * The wallpaper screen's three-value clicks: 11 the video button (state, launcher, onPaywall),
 * 12 an original's apply pill (item, working, dialog), 13 a link (state, link, context).
 */
class TripleAction(private val first: Any?, private val second: Any?, private val third: Any?, private val id: Int) : Func0 {
    override fun invoke(): Any? {
        when (id) {
            11 -> if ((first as WallpaperState).isPro()) {
                (second as PickerLauncher).launch("video/*")
            } else {
                (third as Func1).invoke("wallpaper")
            }
            12 -> if (!GlassfoldHelpers.isWorking(second as WritableState)) {
                askToUse(third as WritableState, "original:" + (first as OriginalItem).shaderSource)
            }
            13 -> {
                val context = third as Context
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse((second as LinkItem).uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A store that is not on the phone opens nothing.
                runCatching { context.startActivity(intent) }
            }
        }
        return Unit
    }
}

/**
 * The picker's result: the picked photo (kind 0) or video (kind 1) is copied into the app's
 * storage and listed, and the dialog offers to use it. Without Pro a new photo takes the place
 * of the one kept.
 */
class PickResultHandler(
    private val scope: CoroutineScopeHandle,
    private val busy: WritableState,
    private val context: Context,
    private val storage: AppStorage,
    private val state: WallpaperState,
    private val list: WritableState,
    private val dialog: WritableState,
    private val kind: Int,
) : Func1 {
    override fun invoke(result: Any?): Any? {
        val uri = result as? Uri ?: return Unit
        GlassfoldHelpers.setWorking(busy, true)
        (scope as CoroutineScope).launch {
            val id = withContext(Dispatchers.IO) {
                runCatching {
                    val id = WallpaperFiles.newId(context, kind)
                    val target = WallpaperFiles.fileFor(context, id)
                    context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
                    if (kind == 0 && !state.isPro()) {
                        for (old in WallpaperFiles.photoIds(context, storage)) {
                            if (old != id) WallpaperFiles.fileFor(context, old).delete()
                        }
                    }
                    id
                }.getOrNull()
            }
            list.value = if (kind == 0) WallpaperFiles.photoIds(context, storage) else WallpaperFiles.videoIds(context, storage)
            GlassfoldHelpers.setWorking(busy, false)
            if (id != null) askToUse(dialog, (if (kind == 0) "photo:" else "video:") + id)
        }
        return Unit
    }
}

/** The dialog's dismissal: closes it. */
class DialogDismiss(private val dialog: WritableState, private val id: Int) : Func0 {
    override fun invoke(): Any? {
        dialog.value = null
        return Unit
    }
}

/** The dialog's dismiss button. */
class DialogButton(private val dialog: WritableState, private val id: Int) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as SlotComposer
        dialogButton(TextRes.string(android.R.string.cancel, c), DialogDismiss(dialog, 12), c)
        return Unit
    }
}

/**
 * The dialog's body: its title and message, and, when the request has an action, the button that
 * runs it. A selection action ("photo:", "video:", "original:") becomes the screen's selection
 * and is stored, and the app's wallpaper is set where it is not the live one yet: through the
 * wallpaper tool when precision mode is paired, else with the system's live-wallpaper chooser.
 */
class DialogContent(
    private val request: DialogRequest,
    private val state: WallpaperState,
    private val scope: CoroutineScopeHandle,
    private val storage: AppStorage,
    private val context: Context,
    private val dialog: WritableState,
    private val working: WritableState,
    private val activeDesign: WritableState,
    private val tick: IntState,
    private val selection: WritableState,
) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as SlotComposer
        GlassWidgets.sectionHeader(request.title, null, c, 0, 2)
        ComposeWidgets.text(c, request.message, null, Colors.UNSPECIFIED, 0L, null, null, 0, null)
        if (request.action.isNotEmpty()) {
            dialogButton(TextRes.string(R.string.wp_apply, c), object : Func0 {
                override fun invoke(): Any? {
                    run()
                    return Unit
                }
            }, c)
        }
        return Unit
    }

    private fun run() {
        val action = request.action
        selection.value = action
        prefsOf(storage).edit().putString(AppStorage.SELECTED_WALLPAPER, action).apply()
        tick.i(tick.current() + 1)
        dialog.value = null
        val component = GlassfoldWallpaper.COMPONENT
        if (WallpaperManager.getInstance(context).wallpaperInfo?.component == component) return
        AdbController.attach(context)
        if (!AdbController.isPaired()) {
            context.startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            return
        }
        GlassfoldHelpers.setWorking(working, true)
        (scope as CoroutineScope).launch {
            val report = AdbController.runTool("apply-glassfold", component.flattenToString())
            GlassfoldHelpers.setWorking(working, false)
            if (report == null || !(report.contains("APPLIED") || report.contains("NOT VERIFIED"))) {
                GlassfoldHelpers.showDialog(dialog, context.getString(R.string.wp_precision_title), context.getString(R.string.wp_set_failed), "")
            }
            tick.i(tick.current() + 1)
        }
    }
}

/** A text button of the dialog. */
private fun dialogButton(label: String, onClick: Func0, composer: SlotComposer) {
    val m = Clickables.clickable(Paddings.paddingAll(null, 8f), true, null, onClick, 0)
    ComposeWidgets.text(composer, label, m, GlassColors.ACCENT, 0L, null, null, 0, null)
}

/** What the wallpaper screen's dialog shows and what its button does. */
class DialogRequest(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val action: String,
    @JvmField val running: Boolean,
)
