// Stands in for an ads SDK internal that receives load results; the ads service is not here.
package app.core;

public abstract class RemoteTarget {
    public abstract void sendResponse(Object response);

    public abstract void sendRequest(Request request, String name);

    public static Object toResponse(Message error) {
        throw new UnsupportedOperationException();
    }
}
