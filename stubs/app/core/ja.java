// Stands in for kotlin.ResultKt under its obfuscated name (createFailure), also a base class.
package app.core;

public abstract class ja {
    public static Object F(Throwable exception) {
        return CoreUtils.createFailure(exception);
    }
}
