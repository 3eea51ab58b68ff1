// Stands in for Compose text's SetSelectionCommand.
package app.core;

public final class SelectionEdit extends TextEdit {
    @Override
    public String toString() {
        return "SetSelectionCommand()";
    }
}
