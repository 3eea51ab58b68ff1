/*
 * Wraps an IllegalStateException from a decoder. The message names the codec, or reads "null" when
 * no decoder info is given. errorCode holds the MediaCodec.CodecException error code, or 0 for any
 * other exception.
 */
package app.core;

import android.media.MediaCodec;

public class DecoderFailedException extends DecoderBaseException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException e, DecoderInfo decoderInfo) {
        super("Decoder failed: " + (decoderInfo == null ? null : decoderInfo.codecName), e);
        int codecError;
        if (e instanceof MediaCodec.CodecException) {
            final MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
            codecException.getDiagnosticInfo();
            codecError = codecException.getErrorCode();
        } else {
            codecError = 0;
        }
        this.errorCode = codecError;
    }

}
