// Stands in for the handler a registry calls: it starts the target's callback with the registration (held in the box).
package app.core;

public final class RegistrationHandler {
    public final RegistrationTarget target;
    public final RegistrationCallback onStart;
    public final ObjectBox holder;
    public final int kind;

    public RegistrationHandler(RegistrationTarget target, RegistrationCallback onStart, ObjectBox holder, int kind) {
        this.target = target;
        this.onStart = onStart;
        this.holder = holder;
        this.kind = kind;
    }
}
