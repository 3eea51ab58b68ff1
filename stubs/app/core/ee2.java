// Stands in for an obfuscated library listener told a new background colour.
package app.core;

public interface ee2 {
    void b(int color);
}
