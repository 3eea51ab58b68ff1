// Stands in for a library owner token that holds a host and can be released (as OwnerDisposable calls it).
package app.core;

public abstract class Owner {
    public OwnerHost host;

    public abstract void release();
}
