package app.core;

import app.core.a81;
import app.core.aq0;
import app.core.as;
import app.core.bz0;
import app.core.cy0;
import app.core.d20;
import app.core.e20;
import app.core.e40;
import app.core.gz2;
import app.core.he3;
import app.core.it3;
import app.core.j72;
import app.core.jv2;
import app.core.k20;
import app.core.ka0;
import app.core.ki4;
import app.core.ko;
import app.core.m52;
import app.core.nq1;
import app.core.on1;
import app.core.p63;
import app.core.q9;
import app.core.qe0;
import app.core.rf;
import app.core.ri4;
import app.core.s75;
import app.core.ug2;
import app.core.ur;
import app.core.wn1;
import app.core.wx0;
import app.core.x20;
import app.core.x77;
import app.core.xw2;
import app.core.xx0;
import app.core.ya1;
import app.core.yk0;
import app.core.za3;
import app.core.ze;
import app.core.zf2;

import java.util.List;

/**
 * BoxWithConstraints content that places a tutorial card above or below targetRect and draws the
 * highlight when the step asks for it.
 */
public final class CardLayoutContent implements cy0 {
    public final ug2 targetRect;

    public final gz2 offset;

    public final float padding;

    public final gz2 state;

    public final TutorialStep state0;

    public final qe0 density;

    public final int index2;

    public final List protobufEntries;

    public final wx0 firstAction;

    public final wx0 secondAction;

    public CardLayoutContent(ug2 callbackDispatcherContext, gz2 activityLifecycleState, float cancelledJobsCounter, a81 animatedState, TutorialStep step, qe0 screenDensity, int i, List list, wx0 shouldRestart, wx0 refreshLock) {
        this.targetRect = callbackDispatcherContext;

        this.state = activityLifecycleState;

        this.padding = cancelledJobsCounter;

        this.offset = animatedState;

        this.state0 = step;

        this.density = screenDensity;

        this.index2 = i;

        this.protobufEntries = list;

        this.firstAction = shouldRestart;

        this.secondAction = refreshLock;
    }

    @Override
    public final Object e(Object objectObj, Object objectObj2, Object objectObj3) {
        as scope = (as) objectObj;
        bz0 composer = (bz0) objectObj2;
        int integer = (Integer) objectObj3;
        ya1.o(scope, "$this$BoxWithConstraints");
        // When the caller passed no bits for scope, this computes them: 4 if the composer reports
        // scope changed, else 2.
        if ((integer & 6) == 0) {

            integer |= composer.f(scope) ? 4 : 2;
        }
        if (composer.S(integer & 1, (integer & 19) != 18)) {
            nq1 fillSize = jv2.b(1.0f);
            Object protocol3 = composer.P();

            x77 empty = k20.a;
            if (protocol3 == empty) {
                protocol3 = new p63(4);
                composer.k0(protocol3);
            }
            nq1 overlayModifier = s75.z(fillSize, (xx0) protocol3);
            ug2 rect = this.targetRect;
            boolean device = composer.f(rect);
            gz2 sumStorage = this.state;
            boolean vPod = composer.f(sumStorage) | device;

            float iconSizePx = this.padding;
            boolean scans = composer.c(iconSizePx) | vPod;

            gz2 animatedOffset = this.offset;
            boolean idRollSatisfied = composer.f(animatedOffset) | scans;
            Object protocol4 = composer.P();

            // xw2 is rebuilt when rect, state, padding or offset changes.
            if (idRollSatisfied || protocol4 == empty) {
                protocol4 = new xw2(rect, iconSizePx, sumStorage, animatedOffset);
                composer.k0(protocol4);
            }
            it3.a(overlayModifier, (xx0) protocol4, composer, 6);
            TutorialStep step = this.state0;
            // The highlight needs both step.highlighted and a non-null rect. It draws the value in
            // state, not rect itself.
            if (step.highlighted && rect != null) {
                composer.a0(291788742);
                HighlightOverlay.Content((ug2) sumStorage.getValue(), composer, 0);
            } else {
                composer.a0(450467659);
            }
            composer.p(false);
            qe0 scopeDensity = scope.a;
            long constraints = scope.b;
            // Uses the max height when the constraints bound it, else infinity, and then converts
            // it through this.density.
            float size = e40.c(constraints) ? scopeDensity.Q(e40.g(constraints)) : Float.POSITIVE_INFINITY;
            float yieldDurationMs = this.density.e0(size);
            Object protocol5 = composer.P();
            // cardHeight starts at 0 and is handed to ko below. Until it is updated, placement
            // uses a card height of 0.
            if (protocol5 == empty) {
                protocol5 = new m52(0);
                composer.k0(protocol5);
            }
            m52 cardHeight = (m52) protocol5;
            // place the card below the target when the target sits in the upper part of the screen
            int bufferBaseValueB = rect != null && !(Float.intBitsToFloat((int) (rect.b() & 4294967295L)) < 0.55f * yieldDurationMs) ? 0 : 1;
            // With height 1000 and padding 10: a target at y 400 is below the 550 cutoff, so top =
            // rect.d + 20. At y 700, top = rect.b - 20 - cardHeight. With no rect, top = 360.
            float protoVerification = rect == null ? 0.36f * yieldDurationMs : bufferBaseValueB != 0 ? rect.d + iconSizePx * 2 : rect.b - iconSizePx * 2 - cardHeight.h();
            float f = yieldDurationMs - cardHeight.h();
            // Clamps to [0, height - cardHeight]. With height 1000 and a 300 card the max is 700.
            // A card taller than the height is pinned at 0.
            float clamped = ri4.k(protoVerification, 0.0f, f < 0.0f ? 0.0f : f);
            aq0 proto0 = jv2.a;
            boolean proto1 = composer.c(clamped);
            Object protocol8 = composer.P();
            if (proto1 || protocol8 == empty) {
                protocol8 = new yk0(clamped, 3);
                composer.k0(protocol8);
            }

            nq1 offsetModifier = ki4.s(proto0, (xx0) protocol8);
            Object proto2 = composer.P();
            if (proto2 == empty) {
                proto2 = new ko(cardHeight, 1);
                composer.k0(proto2);
            }
            nq1 measuredModifier = ri4.z(offsetModifier, (xx0) proto2);
            wn1 shadowing = ur.d(zf2.x, false);
            int proto3 = Long.hashCode(composer.T);
            j72 locals = composer.l();
            nq1 materialized = it3.y(composer, measuredModifier);
            e20.c.getClass();
            x20 constructor = d20.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ka0.L(d20.e, composer, shadowing);
            ka0.L(d20.d, composer, locals);
            ka0.L(d20.f, composer, Integer.valueOf(proto3));
            q9 protoDev = d20.g_3;
            ka0.I(composer, protoDev);
            ze protoStage = d20.c;
            ka0.L(protoStage, composer, materialized);
            Object protocol9 = composer.P();
            if (protocol9 == empty) {
                protocol9 = new p63(5);
                composer.k0(protocol9);
            }
            rf.b(step, null, (xx0) protocol9, null, "card", null, on1.C(-1413129676, new za3(this.index2, this.protobufEntries, this.firstAction, this.secondAction), composer), composer, 1597824, 42);
            // Closes the box node started by d0 above.
            composer.p(true);
        } else {
            composer.V();
        }
        return he3.a;
    }
}
