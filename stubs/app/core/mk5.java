// Stands in for ads SDK internals that rl5 holds (obfuscated name).
package app.core;

public interface mk5 {
    void J();

    void K();

    void T0();
}
