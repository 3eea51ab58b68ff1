// Stands in for an ads SDK dependency a signal source is given (obfuscated name).
package app.core;

public interface z36 {
}
