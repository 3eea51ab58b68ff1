// Stands in for the obfuscated progress type ProgressInfo holds.
package app.core;

public interface ha0 {
}
