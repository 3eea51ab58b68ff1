// Stands in for the ads SDK's NativeAdOptions.
package app.core;

public final class RequestPolicy {
}
