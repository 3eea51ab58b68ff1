// Stands in for Media3's DecoderException.
package app.core;

public class DecoderBaseException extends Exception {
    public DecoderBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
