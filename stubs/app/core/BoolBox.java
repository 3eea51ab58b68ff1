// Stands in for kotlin.jvm.internal.Ref.BooleanRef under another name.
package app.core;

public final class BoolBox extends BooleanHolder {
}
