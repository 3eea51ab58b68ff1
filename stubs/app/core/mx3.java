// Stands in for the obfuscated library base class of ValueWrapper.
package app.core;

public abstract class mx3 {
    protected mx3(qx3 source) {
    }
}
