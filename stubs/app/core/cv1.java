// Compose stand-in: NavGraph (obfuscated name); the stand-in's back stack holds routes only, never a graph.
package app.core;

public final class cv1 {
    private cv1() {}
}
