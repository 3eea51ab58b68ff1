// Compose stand-in: AndroidCompositionLocals: LocalContext and LocalView.
package app.core;

public final class AndroidLocals {
    public static final sz2 localContext = PlatformLocals.CONTEXT;
    public static final sz2 CONTEXT = PlatformLocals.CONTEXT;
    public static final sz2 localView = new sz2(new HostLocal(HostLocal.VIEW));
    public static final sz2 localResources = new sz2((kotlin.jvm.functions.Function1<Object, Object>) c -> ((Composer) c).host.getResources());
    public static final sz2 localResourceIdCache = new sz2((kotlin.jvm.functions.Function1<Object, Object>) c -> new ResourceIdCache());
    public static final sz2 localVectorCache = new sz2((kotlin.jvm.functions.Function1<Object, Object>) c -> new VectorCache());

    private AndroidLocals() {}
}
