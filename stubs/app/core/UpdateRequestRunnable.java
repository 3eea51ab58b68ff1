// Stands in for Play Core's requestUpdateInfo tasks: the request itself, and the step that runs it once the service is bound.
package app.core;

public final class UpdateRequestRunnable implements Runnable {
    private final UpdateService service;
    private final String packageName;
    private final TaskSource source;
    private final UpdateRequestRunnable request;

    /** The request: asks the store for the package's update info and completes source with it. */
    public UpdateRequestRunnable(UpdateService service, TaskSource source, String packageName, TaskSource callbackSource) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** The bound-service step: runs request on the connection's thread. */
    public UpdateRequestRunnable(ServiceConnectionHandle connection, TaskSource source, TaskSource callbackSource, UpdateRequestRunnable request, int kind) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        try {
            source.setResult(service.updateInfo(packageName));
        } catch (RuntimeException e) {
            UpdateService.LOG.info("error requesting update info: %s", e);
            source.setException(e);
        }
    }
}
