// Stands in for Compose text's CommitTextCommand.
package app.core;

public final class CommitTextEdit extends TextEdit {
    public final Text text;
    public final int newCursorPosition;

    public CommitTextEdit(String text, int newCursorPosition) {
        this.text = new Text(text);
        this.newCursorPosition = newCursorPosition;
    }
}
