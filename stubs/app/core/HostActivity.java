// Stands in for androidx.activity's ComponentActivity under the name HostActivityAction uses (with its back-press fallback accessor).
package app.core;

public abstract class HostActivity extends ComposeActivityBase {
    public static void runPending(HostActivity activity) {
        throw new UnsupportedOperationException();
    }
}
