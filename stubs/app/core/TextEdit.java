// Stands in for Compose text's EditCommand.
package app.core;

public abstract class TextEdit {
    /** AnnotatedString: the text of a commit or composing command. */
    public static final class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
