// Stands in for the media browser connection that holds its service.
package app.core;

public final class ServiceHolder {
    public MediaService mediaService;
}
