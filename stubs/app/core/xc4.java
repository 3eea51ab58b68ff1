// Stands in for a measurement script interpreter's string value (obfuscated name).
package app.core;

public final class xc4 implements ia4 {
    public final String value;

    public xc4(String value) {
        this.value = value;
    }
}
