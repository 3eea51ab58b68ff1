// Stands in for Compose text's SetComposingRegionCommand.
package app.core;

public final class FinishComposingEdit extends TextEdit {
    @Override
    public String toString() {
        return "SetComposingRegionCommand()";
    }
}
