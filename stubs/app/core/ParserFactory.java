// Stands in for Media3's SubtitleParser.Factory.
package app.core;

public class ParserFactory {
    public static final ParserFactory DEFAULT = new ParserFactory();
}
