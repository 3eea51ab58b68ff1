// Stands in for kotlin.Result.exceptionOrNull under another name.
package app.core;

public final class ResultUtils extends ResultWrapper {
}
