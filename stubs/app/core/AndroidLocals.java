// Compose stand-in: AndroidCompositionLocals: LocalContext and LocalView.
package app.core;

public final class AndroidLocals {
    public static final sz2 localContext = PlatformLocals.CONTEXT;
    public static final sz2 CONTEXT = PlatformLocals.CONTEXT;
    public static final sz2 localView = new sz2(new HostLocal(HostLocal.VIEW));

    private AndroidLocals() {}
}
