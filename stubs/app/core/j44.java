// Stands in for the obfuscated flag type a library supplier's value is read as.
package app.core;

public interface j44 {
}
