// Stands in for Compose text's FinishComposingTextCommand.
package app.core;

public final class FinishComposingTextEdit extends TextEdit {
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
