/*
 * Blocks that recompose one composable of the wallpaper or settings screens: each keeps the
 * arguments of one call and, when invoked with a SlotComposer, passes them to that composable
 * again. The base Restarter keeps the changed flags and routes every invoke into compose, so each
 * subclass only maps its fields to one GlassfoldHelpers or SettingsScreens call.
 */
package app.core

import java.io.File

/** Restart blocks of the wallpaper screen's composables: each composes its composable again with the same arguments. */
abstract class Restarter(private val changed: Int) : Func2 {
    /**
     * Subclasses make their one composable call here, using the stored fields and the flags that
     * invoke hands in.
     */
    abstract fun compose(composer: SlotComposer, changed: Int)

    override fun invoke(composer: Any?, force: Any?): Any? {
        // The second argument is not read; the stored flags go on with their lowest bit set, so 0
        // becomes 1 and 6 becomes 7.
        compose(composer as SlotComposer, changed or 1)
        return Unit
    }
}

class CallbackRestarter(private val onClick: Func0, changed: Int, private val id: Int) : Restarter(changed) {
    override fun compose(composer: SlotComposer, changed: Int) = GlassfoldHelpers.addPhotoTile(onClick, composer, changed)
}

class FoldCardRestarter(
    private val modifier: WeightModifier,
    private val designId: String,
    private val number: Int,
    private val inUse: Boolean,
    private val onClick: Func0,
    changed: Int,
) : Restarter(changed) {
    override fun compose(composer: SlotComposer, changed: Int) =
        GlassfoldHelpers.foldDesignCard(modifier, designId, number, inUse, onClick, composer, changed)
}

class CardRestarter(
    private val modifier: WeightModifier,
    private val item: OriginalItem,
    private val inUse: Boolean,
    private val onClick: Func0,
    changed: Int,
    private val id: Int,
) : Restarter(changed) {
    override fun compose(composer: SlotComposer, changed: Int) =
        GlassfoldHelpers.originalCard(modifier, item, inUse, onClick, composer, changed)
}

/** Two-argument restart block: 22 statusRow, 23 shaderPreview. */
class ArgRestarter(changed: Int, private val id: Int, private val first: Any?, private val second: Any?) : Restarter(changed) {
    override fun compose(composer: SlotComposer, changed: Int) {
        // Any id other than 22 or 23 composes nothing, and a pair that does not match its
        // composable's types throws ClassCastException.
        when (id) {
            22 -> GlassfoldHelpers.statusRow(first as String, second as Boolean?, composer, changed)
            23 -> GlassfoldHelpers.shaderPreview(first as String, second as UiModifier, composer, changed)
        }
    }
}

class MediaTileRestarter(
    private val file: File,
    private val isVideo: Boolean,
    private val selected: Boolean,
    private val onSelect: Func0,
    private val onDelete: Func0,
    private val loadThumbnail: Func1,
    changed: Int,
) : Restarter(changed) {
    override fun compose(composer: SlotComposer, changed: Int) =
        GlassfoldHelpers.mediaTile(file, isVideo, selected, onSelect, onDelete, loadThumbnail, composer, changed)
}

/** Screens with a state and onBack: 8 the wallpaper screen; 4 skip apps, 5 diagnostics, 6 the redeem dialog (SettingsScreens). */
class ScreenRestarter(
    private val state: Any,
    private val onPaywall: Func1?,
    private val onBack: Any,
    changed: Int,
    private val id: Int,
) : Restarter(changed) {
    /**
     * Used for ids 4 to 6, which need no paywall callback, so onPaywall stays null.
     */
    constructor(state: AppState, onBack: Task, changed: Int, id: Int) : this(state, null, onBack, changed, id)

    /**
     * Every id other than 4 to 6, 8 included, reaches the wallpaper screen, whose onPaywall!!
     * throws NullPointerException when that callback is null.
     */
    override fun compose(composer: SlotComposer, changed: Int) = when (id) {
        4 -> SettingsScreens.skipAppsScreen(state as AppState, onBack as Task, composer as Composer, changed)
        5 -> SettingsScreens.diagnosticsScreen(state as AppState, onBack as Task, composer as Composer, changed)
        6 -> SettingsScreens.redeemDialog(state as AppState, onBack as Task, composer as Composer, changed)
        else -> GlassfoldHelpers.wallpaperScreen(state as WallpaperState, onPaywall!!, onBack as Func0, composer, changed)
    }
}
