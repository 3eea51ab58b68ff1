// Stands in for kotlin.ResultKt.createFailure under the name the entitlement store's runCatching blocks use.
package app.core;

public final class ErrorHandling extends CoreUtils {
}
