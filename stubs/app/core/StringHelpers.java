// Stands in for kotlin.text.StringsKt.contains under another name.
package app.core;

public final class StringHelpers extends TextOps {
}
