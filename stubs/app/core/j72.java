// Compose stand-in: PersistentCompositionLocalMap, the locals given to a layout node.
package app.core;

import java.util.Map;

public final class j72 implements LocalMap, CompositionContext {
    final Map<Object, Object> values;

    j72(Map<Object, Object> values) {
        this.values = values;
    }
}
