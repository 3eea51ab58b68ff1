// Stands in for the checked failure a library Loader throws.
package app.core;

public class LoadException extends Exception {
}
