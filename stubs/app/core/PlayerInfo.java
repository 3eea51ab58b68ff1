// Stands in for the ads SDK's video player state.
package app.core;

public final class PlayerInfo {
    public boolean active;
}
