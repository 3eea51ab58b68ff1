// Stands in for the ads SDK's LoadAdError.
package app.core;

public final class Message {
}
