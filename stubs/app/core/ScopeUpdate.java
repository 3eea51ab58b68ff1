// Compose stand-in: RecomposeScope under the name MainActivity uses.
package app.core;

public class ScopeUpdate extends hg2 {
    public Object block;
}
