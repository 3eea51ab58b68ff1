// Stands in for kotlin.collections.MapsKt.mapOf of one pair.
package app.core;

import java.util.Map;

public final class MapFactory extends Maps {
    public static Map singleEntryMap(PanelInfo pair) {
        return mapOf(pair);
    }
}
