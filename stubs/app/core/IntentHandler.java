// Stands in for a library intent handler run off the main thread.
package app.core;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
