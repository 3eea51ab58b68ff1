// Stands in for kotlin.io.FilesKt under another name (see FileIo).
package app.core;

public final class StepArgs extends FileIo {
}
