// Compose stand-in: RecomposeScope (obfuscated name); the restart block is kept but the whole screen is recomposed instead.
package app.core;

public class hg2 {
    public Object d;
}
