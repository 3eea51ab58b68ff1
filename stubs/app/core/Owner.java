// Stands in for a library owner token that holds a host and can be released (as ActionRunner2 calls it).
package app.core;

public abstract class Owner {
    public OwnerHost host;

    public abstract void release();
}
