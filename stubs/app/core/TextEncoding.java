// Stands in for kotlin.text.Charsets.UTF_8 under another name.
package app.core;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset charset = TextCharsets.UTF_8;
}
