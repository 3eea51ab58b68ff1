// Stands in for Compose text's SetComposingTextCommand.
package app.core;

public final class ComposingTextEdit extends TextEdit {
    public final Text text;
    public final int newCursorPosition;

    public ComposingTextEdit(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }
}
