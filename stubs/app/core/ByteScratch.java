// Stands in for Media3's ParsableByteArray: big-endian reads from a byte array.
package app.core;

public final class ByteScratch {
    public byte[] data;
    private int position;
    private int limit;

    public ByteScratch(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /**
     * ParsableByteArray rejects a position outside 0..limit; this stub stores any value.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readUnsignedLong() {
        long value = ((long) readInt() << 32) | readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
