// Stands in for androidx.core's WindowInsetsCompat as its Impl classes receive it.
package app.core;

public final class InsetsHolder {
}
