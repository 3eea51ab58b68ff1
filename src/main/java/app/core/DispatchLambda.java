/*
 * One callback object with three behaviours, chosen by kind, all acting on a PopupHostView. Kind 0
 * hands over a layout's parent coordinates, kind 1 updates the popup content size, and any other
 * kind runs a task on the view's thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda extends LambdaBase implements Function1<Object, Object> {

    public final int kind;
    public final PopupHostView target;

    public DispatchLambda(PopupHostView target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                LayoutCoords layoutCoordinates = ((LayoutCoords) it).parentCoords();
                // The layout must have parent coordinates; a null fails here before the target is
                // touched.
                Intrinsics.checkNotNull(layoutCoordinates);
                target.setParentCoordinates(layoutCoordinates);
                return Unit.INSTANCE;
            }
            case 1: {
                long size = ((PackedSize) it).packedValue;
                PackedSize contentSize = new PackedSize(size);
                target.setPopupContentSize_fhxjrPA(contentSize);
                // Position is recomputed only after the new size is stored, so the new position
                // reflects that size.
                target.refreshPosition();
                return Unit.INSTANCE;
            }
            default: {
                Task task = (Task) it;
                View view = target;
                Handler handler = view.getHandler();
                Looper viewLooper = handler != null ? handler.getLooper() : null;
                Looper currentLooper = Looper.myLooper();
                // If the view has no handler and the calling thread has no looper, both values are
                // null and the task runs inline. If only the view lacks a handler, the task is not
                // run at all.
                if (viewLooper == currentLooper) {
                    task.run();
                } else {
                    Handler viewHandler = view.getHandler();
                    if (viewHandler != null) {
                        viewHandler.post(new LambdaRunnable(5, task));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
