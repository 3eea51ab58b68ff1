// Stand-in for Google Mobile Ads' holder of the overlay's bounds.
package app.core;

public final class BoundsHolder {
}
