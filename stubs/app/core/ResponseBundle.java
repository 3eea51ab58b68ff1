// Stands in for the ads SDK's request-signal bundle holder under another name.
package app.core;

import android.os.Bundle;

public final class ResponseBundle {
    public final Bundle data;

    public ResponseBundle(Bundle data) {
        this.data = data;
    }
}
