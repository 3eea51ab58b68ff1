/*
 * Checks that the quick-settings tile reflects the stored effect switch and that a click turns the
 * effect off in both the store and the overlay preferences file, with the tile going inactive; a
 * fresh install is expected to start enabled.
 */
package com.melsarex.glassfold.overlay

import android.service.quicksettings.Tile
import app.core.OverlaySettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GlassfoldTileTest {
    @Test
    fun aClickSwitchesTheEffectAndTheTileFollows() {
        val app = RuntimeEnvironment.getApplication()
        val tile = Robolectric.buildService(GlassfoldTile::class.java).create().get()
        tile.onStartListening()
        assertTrue(OverlaySettingsStore.get(app).enabled)
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)

        tile.onClick()
        assertFalse(OverlaySettingsStore.get(app).enabled)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // The default of true makes a missing key fail the check instead of passing it.
        assertFalse(app.getSharedPreferences("overlay", 0).getBoolean("enabled", true))
    }
}
