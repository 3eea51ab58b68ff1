// Stands in for kotlin.jvm.internal.Intrinsics under a fourth name (areEqual).
package app.core;

public class ValueChecks extends Intrinsics {
}
