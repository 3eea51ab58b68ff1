// Stands in for an ads SDK internal that owns AppEventListener (obfuscated name).
package app.core;

public abstract class rl5 {
    public mk5 C;
    public mk5 D;
}
