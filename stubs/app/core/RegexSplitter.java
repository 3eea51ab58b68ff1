// Stands in for kotlin.text.Regex: a compiled pattern.
package app.core;

import java.util.regex.Pattern;

public final class RegexSplitter {
    public final Pattern pattern;

    public RegexSplitter(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
