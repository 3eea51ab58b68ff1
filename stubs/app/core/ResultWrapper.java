// Stands in for kotlin.Result.exceptionOrNull on a boxed result.
package app.core;

public class ResultWrapper {
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return result instanceof hj2 ? ((hj2) result).exception : null;
    }
}
