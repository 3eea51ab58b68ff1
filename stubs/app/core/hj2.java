// Stands in for kotlin.Result.Failure under its obfuscated name: a failed result holding its exception.
package app.core;

public class hj2 implements java.io.Serializable {
    public final Throwable exception;

    public hj2(Throwable exception) {
        this.exception = exception;
    }
}
