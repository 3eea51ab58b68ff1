// Stands in for an obfuscated flag class a library supplier hands out.
package app.core;

public final class l44 {
}
