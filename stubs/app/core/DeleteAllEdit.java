// Stands in for Compose text's DeleteAllCommand.
package app.core;

public final class DeleteAllEdit extends TextEdit {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
