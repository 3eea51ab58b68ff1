/*
 * Wraps an InstanceSource so its value is created at most once and then shared by every get call.
 * of returns an existing ScopedProvider unchanged instead of wrapping it a second time.
 */
package app.core;

public final class ScopedProvider implements ScopedSource {

    /**
     * Sentinel meaning no value yet, which lets null be stored as a real result.
     */
    public static final Object UNSET = new Object();
    public volatile Object value;
    public volatile InstanceSource factory;

    public static ScopedProvider of(InstanceSource source) {
        if ((Object) source instanceof ScopedProvider) {
            return (ScopedProvider) (Object) source;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.value = UNSET;
        provider.factory = source;
        return provider;
    }

    // double-checked lazy creation; the factory is dropped once the value is stored
    @Override
    public final Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    // The factory may re-enter get on this provider through a dependency cycle. If
                    // that nested call stored a different value, this call throws; an identical
                    // value is accepted.
                    result = factory.get();
                    Object current = value;
                    if (current != UNSET && current != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + current
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    // If factory.get throws, value stays UNSET and the factory is kept, so the
                    // next call retries.
                    value = result;
                    factory = null;
                }
            }
        }
        return result;
    }
}
