// Stands in for the ads SDK's flag key (obfuscated name).
package app.core;

public final class fp4 {
}
