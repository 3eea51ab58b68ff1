// Stands in for the ads SDK's app-switch state.
package app.core;

public final class SwitchInfo {
    public int state;
}
