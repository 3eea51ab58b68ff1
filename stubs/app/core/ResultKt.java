// Stands in for kotlin.ResultKt (createFailure).
package app.core;

public final class ResultKt extends CoreUtils {
}
