// Stands in for an obfuscated library listener told of a cancelled request.
package app.core;

public interface oh1 {
    void e(k83 state);

    void f(k83 state);
}
