/*
 * Composes the activity's root content. Kind 0 applies the app theme taken from AppState and hosts
 * kind 1 as its content. Kind 1 builds a saveable navigation controller, picks the start route and
 * runs the activity's navigation host. The activity's state must be assigned before kind 0 runs,
 * otherwise it throws. Pending route requests reach the controller through a launched effect keyed
 * on the activity's pendingRoute value.
 */
package app.core;

import android.content.Context;

import com.melsarex.glassfold.MainActivity;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingRoute implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public OnboardingRoute(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The body is skipped only when flags & 3 equals 2 and shouldExecute declines;
                // otherwise it composes.
                if (composer.shouldExecute((flags & 1), (flags & 0x3) != 2)) {
                    AppState state = this.activity.state;
                    if (state == null) {
                        // state is a late-initialized property, so reading it before assignment
                        // throws instead of continuing with null.
                        Intrinsics.throwUninitializedPropertyAccessException("state");
                        throw null;
                    }
                    // The current theme is read on every composition, and the route content is
                    // wrapped with a fixed key.
                    AppTheme.wrap(((ThemeState) state.themeState).current(), ComposeSupport.composableLambda(759986804, new OnboardingRoute(this.activity, 1), composer), composer, 48);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((flags & 1), (flags & 0x3) != 2)) {
                    // No inputs are passed. The holder pairs a saver with a restorer built from
                    // the current context.
                    NavigatorKind[] navigators = new NavigatorKind[0];
                    Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
                    Object[] inputs = Arrays.copyOf(navigators, 0);
                    SaverLambda saver = new SaverLambda(21, (byte) 0);
                    DispatchFunction restorer = new DispatchFunction(27, context);
                    SaverSpec holder = new SaverSpec(12, saver, restorer);
                    boolean contextChanged = composer.changed(context);
                    Object factory = composer.rememberedValue();
                    // The controller factory is rebuilt when the context changes, so it never
                    // holds a stale context.
                    if (contextChanged || factory == RememberMarkers.EMPTY) {
                        factory = new ControllerFactory(context, 1);
                        composer.updateRememberedValue(factory);
                    }
                    RouteController controller = (RouteController) SaveableState.rememberSaveable(inputs, holder, (Task) factory, composer, 0, 4);

                    Object startRoute = composer.rememberedValue();
                    // The start route is decided once and remembered. It is "home" when the
                    // onboarded preference is true, and "welcome" otherwise, including when the
                    // key is missing. Later preference changes do not move the start route for
                    // this composition.
                    if (startRoute == RememberMarkers.EMPTY) {
                        String route;
                        if (AppLocator.get().getPrefs().prefs.getBoolean("onboarded", false)) {
                            route = "home";
                        } else {
                            route = "welcome";
                        }
                        startRoute = route;
                        composer.updateRememberedValue(startRoute);
                    }
                    String start = (String) startRoute;
                    Object value = this.activity.pendingRoute.getValue();
                    // The effect object is rebuilt when the activity or the controller changes.
                    // launchedEffect receives the pending route value as its key.
                    boolean changed = composer.changed(this.activity) | composer.changed(controller);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == RememberMarkers.EMPTY) {
                        effect = new RouteEffect(this.activity, controller, null, 3);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeEffects.launchedEffect(composer, value, effect);
                    this.activity.navigationHost(controller, start, composer, 48);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
