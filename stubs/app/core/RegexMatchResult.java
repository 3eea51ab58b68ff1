// Stands in for kotlin.text.MatcherMatchResult: a match result over a java.util.regex.Matcher.
package app.core;

import java.util.regex.Matcher;

public class RegexMatchResult {
    public final Matcher matcher;

    public RegexMatchResult(Matcher matcher) {
        this.matcher = matcher;
    }
}
