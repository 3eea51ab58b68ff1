/*
 * Checks that a view host can run composable functions written straight against Composer. The
 * first test shows that writing state causes a recomposition that keeps remembered values. The
 * counter's remembered MutableState goes from 0 to 2 after two clicks on "Add" and one idle of the
 * main looper. The second test registers two routes through NavHosts.navHost and checks three
 * things: the start route's text, the text after hv1.a is called with "effect/aurora", and
 * handleBack, which pops once and then reports false. find supplies the TextView lookups for both
 * tests.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeHostViewTest {
    /** A counter screen written the way the compiled screens are: a remembered state, a column node, a clickable text. */
    static final class Counter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            composer.startRestartGroup(1);
            Object count = composer.rememberedValue();
            // On the first composition, rememberedValue returns the EMPTY marker, so a new state
            // is created and stored. Every later recomposition gets that same MutableState back,
            // so the count is not reset to 0.
            if (count == RememberMarkers.EMPTY) {
                count = MutableStateFactory.mutableStateOf(0);
                composer.updateRememberedValue(count);
            }
            MutableState state = (MutableState) count;
            composer.startReusableNode();
            // On the first pass composer.inserting is true and a node is created from the factory.
            // On recomposition the existing node is reused.
            if (composer.inserting) composer.createNode(NodeOps.nodeFactory); else composer.useNode();
            ComposeUtils.set(NodeOps.setMeasurePolicy, composer, ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0));
            ComposeUtils.set(NodeOps.setModifier, composer, EmptyModifier.instance);
            Texts.text("Count " + state.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            // The lambda captures the remembered state and adds one to its current value on each
            // call. Two clicks take it 0 → 1 → 2.
            kotlin.jvm.functions.Function0<Object> add = () -> {
                state.setValue((Integer) state.getValue() + 1);
                return kotlin.Unit.INSTANCE;
            };
            Texts.text("Add", (Modifier) mi4.q(kq1.a, false, null, add, 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            // These calls close the node opened by startReusableNode and the group opened by
            // startRestartGroup, in reverse order of opening.
            composer.end(true);
            composer.endRestartGroup();
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void clickInASurfaceWritesStateAndTheScreenRecomposesKeepingRememberedValues() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        // The app's Surface body holds the counter.
        host.setContent(new ComposeHolder(7, true, new BoxContentLambda(kq1.a, xa1.j, Colors.WHITE, 0f, 0f,
                new ComposableLambdaHolder(8, true, new Counter()))));
        // The test reads the text right after setContent without idling, so it expects the first
        // composition to be visible at once.
        assertEquals("Count 0", find(host, "Count").getText().toString());

        find(host, "Add").performClick();
        find(host, "Add").performClick();
        // The clicks only write state. The assertion comes after this idle, so the recomposition
        // may run later on the main looper.
        ShadowLooper.idleMainLooper();

        assertEquals("Count 2", find(host, "Count").getText().toString());
    }

    /** A NavHost with two routes, each screen a text. */
    static final class TwoRoutes implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final RouteController controller;

        TwoRoutes(RouteController controller) {
            this.controller = controller;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            kotlin.jvm.functions.Function1<Object, Object> graph = builder -> {
                for (String route : new String[] {"home", "effect/{id}"}) {
                    ((NavGraphBuilder) builder).composable(route, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (entry, c, ch) -> {
                        // A null id is shown as "Home". The test expects the "effect/aurora" route
                        // to yield the text "Effect aurora".
                        String id = ((iu1) entry).getArgument("id");
                        Texts.text(id == null ? "Home" : "Effect " + id, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131066);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return kotlin.Unit.INSTANCE;
            };
            // "home" is passed as the start route, which is why the first assertion reads "Home".
            NavHosts.navHost(controller, "home", null, null, null, null, null, null, graph, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void navigateShowsTheRouteAndBackPopsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        RouteController controller = new RouteController(activity);
        host.setContent(new ComposeHolder(9, true, new TwoRoutes(controller)));
        // Every text starts with the empty prefix, so this returns the first TextView in the tree.
        // The test relies on it being the current route's text.
        assertEquals("Home", find(host, "").getText().toString());

        hv1.a(controller, "effect/aurora");
        ShadowLooper.idleMainLooper();
        assertEquals("Effect aurora", find(host, "").getText().toString());

        // The first back press pops "effect/aurora" and returns true. The second finds only the
        // start route left and returns false.
        assertEquals(true, host.handleBack());
        ShadowLooper.idleMainLooper();
        assertEquals("Home", find(host, "").getText().toString());
        assertEquals(false, host.handleBack());
    }

    /**
     * This is a depth-first, pre-order search that returns the first match or null. Callers
     * dereference the result directly, so a missing text fails with a NullPointerException.
     */
    private static TextView find(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }
}
