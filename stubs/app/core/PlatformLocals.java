// Compose stand-in: LocalContext.
package app.core;

public final class PlatformLocals {
    public static final sz2 CONTEXT = new sz2(new HostLocal(HostLocal.CONTEXT));

    private PlatformLocals() {}
}
