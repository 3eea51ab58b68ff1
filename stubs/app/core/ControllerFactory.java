// Compose stand-in: createNavController: makes the controller rememberNavController keeps.
package app.core;

import android.content.Context;

public final class ControllerFactory implements Task {
    private final Context context;
    private final int kind;

    public ControllerFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is ignored; each call builds a new controller.
        return new RouteController(context);
    }
}
