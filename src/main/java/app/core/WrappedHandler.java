/*
 * Passes the resolver to HandlerBase and adds nothing else.
 */
package app.core;

public final class WrappedHandler extends HandlerBase {
    public WrappedHandler(HandlerParent apkPathResolver) {
        super(apkPathResolver);
    }
}
