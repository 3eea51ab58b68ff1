// Compose stand-in: the defaults of the platform CompositionLocals (LocalContext, LocalDensity, LocalView), from the host view.
package app.core;

final class HostLocal implements kotlin.jvm.functions.Function1<Object, Object> {
    static final int CONTEXT = 0, DENSITY = 1, VIEW = 2;

    private final int what;

    HostLocal(int what) {
        this.what = what;
    }

    @Override
    public Object invoke(Object composer) {
        ComposeHostView host = ((Composer) composer).host;
        switch (what) {
            case CONTEXT:
                return host.getContext();
            case DENSITY:
                return new qe0(host.getResources().getDisplayMetrics().density);
            default:
                return host;
        }
    }
}
