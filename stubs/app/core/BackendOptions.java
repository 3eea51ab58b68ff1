// Stands in for a library transport's backend options.
package app.core;

public class BackendOptions {
}
