// Stands in for the ads SDK's AdView internal manager (its video controller and ad manager).
package app.core;

public final class Connection {
    public ResultHandler resultHandler;
    public AdManagerService service;
}
