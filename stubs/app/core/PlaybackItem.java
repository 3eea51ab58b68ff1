// Stands in for the ads SDK's video item an error names.
package app.core;

public interface PlaybackItem {
}
