// Stands in for the decoder handle a library result holds.
package app.core;

public interface DecoderHandle {
}
