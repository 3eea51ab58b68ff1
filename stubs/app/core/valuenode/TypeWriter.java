// Stands in for an ASN.1 library's output stream: identifier octets, definite lengths and contents.
package app.core.valuenode;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class TypeWriter {
    public final OutputStream out;

    public TypeWriter(OutputStream out) {
        this.out = out;
    }

    /** Writes the one identifier octet of a low tag number when withTag is set. */
    public void writeBoolean(int tag, boolean withTag) {
        if (withTag) {
            write(tag);
        }
    }

    /** An identifier (when withTag), the definite length and the contents. */
    public void writeNested(int tag, boolean withTag, byte[] contents) {
        writeBoolean(tag, withTag);
        int length = contents.length;
        if (length < 128) {
            write(length);
        } else {
            int octets = lengthSize(length) - 1;
            write(0x80 | octets);
            for (int shift = (octets - 1) * 8; shift >= 0; shift -= 8) {
                write(length >>> shift);
            }
        }
        try {
            out.write(contents);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Octets taken by a definite length: one below 128, else one plus the length's own octets. */
    public static int lengthSize(int length) {
        if (length < 128) {
            return 1;
        }
        int octets = 1;
        while ((length >>>= 8) != 0) {
            octets++;
        }
        return 1 + octets;
    }

    private void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
