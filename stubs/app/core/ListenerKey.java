// Stand-in for Google Mobile Ads' key of a registered overlay event receiver.
package app.core;

public final class ListenerKey {
}
