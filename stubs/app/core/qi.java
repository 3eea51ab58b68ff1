// Stands in for an obfuscated library draw target; e() runs its drawing.
package app.core;

public interface qi {
    void e();
}
