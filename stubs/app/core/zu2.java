// Stands in for a library cache setting (obfuscated name) that CoreConfig copies.
package app.core;

public class zu2 {
    public final zu2 source;

    public zu2(zu2 source) {
        this.source = source;
    }
}
