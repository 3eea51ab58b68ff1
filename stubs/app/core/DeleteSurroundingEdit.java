// Stands in for Compose text's DeleteSurroundingTextCommand.
package app.core;

public final class DeleteSurroundingEdit extends TextEdit {
    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand()";
    }
}
