// Stands in for the obfuscated library base class of EmptyHolder.
package app.core;

public abstract class sy5 {
}
