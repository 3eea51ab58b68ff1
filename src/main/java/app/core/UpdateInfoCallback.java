package app.core;

/**
 * Gets the update info asked for on resume. A mandatory update (the configured minimum version is
 * above this one) starts the immediate update flow while the store offers it; an optional one starts
 * nothing.
 */
public final class UpdateInfoCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final UpdateController controller;
    public final boolean mandatory;

    public UpdateInfoCallback(int kind, UpdateController controller, boolean mandatory) {
        this.kind = kind;
        this.controller = controller;
        this.mandatory = mandatory;
    }

    @Override
    public Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        boolean offered = info.updateAvailability == AppUpdateInfo.UPDATE_AVAILABLE
                || info.updateAvailability == AppUpdateInfo.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (mandatory && offered) {
            controller.manager.startUpdateFlow(info, controller.activity, UpdateManagerWrapper.IMMEDIATE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
