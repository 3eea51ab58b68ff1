// Stands in for Compose text's BackspaceCommand.
package app.core;

public final class DeleteEdit extends TextEdit {
    @Override
    public String toString() {
        return "BackspaceCommand()";
    }
}
