/*
 * Callback taking a ResultPayload through onResult and a completion notice through onCompleted.
 */
package app.core;

public interface ResultCallback {
    void onResult(ResultPayload result);

    void onCompleted();
}
