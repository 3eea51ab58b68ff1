package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;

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
                Intrinsics.checkNotNull(layoutCoordinates);
                target.setParentCoordinates(layoutCoordinates);
                return Unit.INSTANCE;
            }
            case 1: {
                long size = ((PackedSize) it).packedValue;
                PackedSize contentSize = new PackedSize(size);
                target.setPopupContentSize_fhxjrPA(contentSize);
                target.refreshPosition();
                return Unit.INSTANCE;
            }
            default: {
                Task taskVal = (Task) it;
                View view = target;
                Handler handler = view.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                Looper mainLooper = Looper.myLooper();
                if (looper == mainLooper) {
                    taskVal.run();
                } else {
                    Handler mainHandler = view.getHandler();
                    if (mainHandler != null) {
                        mainHandler.post(new LambdaRunnable(5, taskVal));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
