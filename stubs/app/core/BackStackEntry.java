// Stands in for androidx.navigation's NavBackStackEntry.
package app.core;

public final class BackStackEntry {
    public final Destination destination;
    public final EntryArgs args = new EntryArgs();

    public BackStackEntry(Destination destination) {
        this.destination = destination;
    }
}
