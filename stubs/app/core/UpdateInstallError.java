// Stands in for Play Core's InstallException (an install error code, e.g. -9 API_NOT_AVAILABLE).
package app.core;

public final class UpdateInstallError extends Exception {
    public final int errorCode;

    public UpdateInstallError(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
