// Stands in for kotlin.collections.MapsKt.mapOf over pairs; hands on to kotlin-stdlib.
package app.core;

import java.util.Map;
import kotlin.Pair;

public class Maps {
    public static Map mapOf(PanelInfo... pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair(pairs[i].getFirst(), pairs[i].getSecond());
        }
        return kotlin.collections.MapsKt.mapOf(converted);
    }
}
