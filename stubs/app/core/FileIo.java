// Stands in for kotlin.io.FilesKt (readBytes, writeBytes); hands on to kotlin-stdlib.
package app.core;

import java.io.File;

public class FileIo {
    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
