package app.core;

/** A companion app: its package, label and icon. */
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final int icon;

    public AppEntry(String packageName, String label, int icon) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }
}
