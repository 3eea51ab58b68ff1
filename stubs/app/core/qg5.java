// Stands in for the ads SDK's request-signal bundle holder (obfuscated name).
package app.core;

import android.os.Bundle;

public final class qg5 {
    public final Bundle a;

    public qg5(Bundle bundle) {
        this.a = bundle;
    }
}
