/*
 * Single-method interface reporting an int count through size().
 */
package app.core;

public interface SizedProvider {
    int size();
}
