// Stands in for a tracing library's span id formatter.
package app.core;

import java.util.UUID;

public final class IdFormat {
    private IdFormat() {
    }

    public static String format(UUID uuid) {
        return uuid.toString();
    }
}
