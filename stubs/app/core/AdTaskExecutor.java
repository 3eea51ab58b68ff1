// Stand-in for Google Mobile Ads' task executor handed to the Play Store overlay.
package app.core;

public final class AdTaskExecutor {
}
