// Stands in for kotlin.ResultKt.createFailure under the names runCatching blocks use here.
package app.core;

public final class ErrorHandling extends CoreUtils {
    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object syncErrorHandling(Throwable exception) {
        return createFailure(exception);
    }
}
