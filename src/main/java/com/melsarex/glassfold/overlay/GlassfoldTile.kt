package com.melsarex.glassfold.overlay

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.core.ConfigLambda
import app.core.OverlaySettings
import app.core.OverlaySettingsStore

/**
 * The Quick Settings tile: shows whether the fold effect is on, and a tap switches it.
 */
class GlassfoldTile : TileService() {
    override fun onStartListening() {
        show(OverlaySettingsStore.get(this).enabled)
    }

    override fun onClick() {
        val settings = OverlaySettingsStore.update(this) { ConfigLambda(22)(it) as OverlaySettings }
        show(settings.enabled)
    }

    private fun show(enabled: Boolean) {
        tileState = if (enabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        qsTile?.let {
            it.state = tileState
            it.updateTile()
        }
    }

    companion object {
        /** The state the tile last showed. */
        @JvmField
        var tileState = Tile.STATE_UNAVAILABLE
    }
}
