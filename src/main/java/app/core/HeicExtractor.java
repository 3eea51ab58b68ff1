/*
 * Detects box-structured input whose first box is an 'ftyp' box with the 'heic' brand and that
 * later holds an 'mpvd' box, then hands that box's payload to a nested ItemExtractor. sniff only
 * peeks at headers, while read walks the top-level boxes through the state field: 0 reads a
 * header, 1 skips a body, 2 probes the payload, 3 delegates, and any other value returns -1. Once
 * the box is found, the payload offset is kept in mpvdPosition, and both the input and the output
 * given to the nested extractor are wrapped with it. seek(0) resets the whole walk.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class HeicExtractor implements MediaSniffer {
    /**
     * One box header fits here: 8 bytes for the compact size and type, plus 8 more for an extended
     * 64-bit size.
     */
    public final ByteScratch scratch;
    public ExtractorOutput output;
    public BufferedInput bufferedInput;
    /**
     * Absolute offset of the first payload byte of the 'mpvd' box, or -1 until that box is found.
     */
    public long mpvdPosition;
    /**
     * Header bytes of the current box consumed so far; 0 means state 0 must read a fresh header.
     */
    public int headerSize;
    public long atomSize;
    public int atomType;
    public int state;
    public ItemExtractor itemExtractor;
    public ExtractorInput input;

    public HeicExtractor() {
        this.scratch = new ByteScratch(16);
        this.mpvdPosition = -1L;
        this.state = 0;
    }

    @Override
    public final void release() {
        if (this.itemExtractor != null) {
            this.itemExtractor = null;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        // A local buffer keeps probing from disturbing the scratch header that read carries
        // between calls.
        ByteScratch buffer = new ByteScratch(16);
        boolean firstAtom = true;

        while (true) {
            buffer.reset(8);
            DefaultInput peekInput = (DefaultInput) input;
            if (!peekInput.peekFully(buffer.data, 0, 8, true)) {
                return false;
            }

            // These reads consume the first 8 peeked bytes, so an extended size is peeked next at
            // offset 8.
            long boxSize = buffer.readUnsignedInt();
            int boxType = buffer.readInt();
            int headerLength;
            // A size field of 1 means a 64-bit size follows the type, so the header is 16 bytes;
            // for example, 1 followed by 4096 gives boxSize 4096 and headerLength 16.
            if (boxSize == 1L) {
                if (!peekInput.peekFully(buffer.data, 8, 8, true)) {
                    return false;
                }

                boxSize = buffer.readUnsignedLong();
                headerLength = 16;
            } else {
                headerLength = 8;
            }

            long headerBytes = headerLength;
            // A size smaller than its own header cannot describe a box, so scanning stops and
            // sniff reports no match.
            if (boxSize < headerBytes) {
                break;
            }

            // Body bytes still to pass over; for example, a 24-byte 'ftyp' box with an 8-byte
            // header leaves 16.
            int bytesToSkip = (int) (boxSize - headerBytes);
            if (firstAtom) {
                // The first box must be 'ftyp' with the 'heic' brand
                if (boxType != 1718909296 || bytesToSkip < 8) {
                    return false;
                }

                buffer.reset(4);
                peekInput.peekFully(buffer.data, 0, 4, false);
                if (buffer.readInt() != 1751476579) {
                    return false;
                }

                // The 4 brand bytes were already peeked, so in the 24-byte example only 12 more
                // are skipped.
                bytesToSkip -= 4;
                peekInput.advancePeekPosition(bytesToSkip, false);
            } else {
                // 'mpvd' box
                if (boxType == 1836086884) {
                    return true;
                }

                if (bytesToSkip != 0) {
                    peekInput.advancePeekPosition(bytesToSkip, false);
                }
            }

            firstAtom = false;
        }

        return false;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder output) throws IOException {
        while (true) {
            int stateValue = this.state;
            switch (stateValue) {
                case 0:
                    int headerBytes = this.headerSize;
                    ByteScratch buffer = this.scratch;
                    // A nonzero headerSize means the compact header was consumed on an earlier
                    // pass, so it is not read again.
                    if (headerBytes == 0) {
                        // Clean end of input without an 'mpvd' box closes the tracks with an
                        // unseekable map and moves to state 4, so every later call returns -1.
                        if (!input.readFully(buffer.data, 0, 8, true)) {
                            this.output.endTracks();
                            this.output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
                            this.state = 4;
                            return -1;
                        }

                        this.headerSize = 8;
                        buffer.setPosition(0);
                        this.atomSize = buffer.readUnsignedInt();
                        this.atomType = buffer.readInt();
                    }

                    long atomSize = this.atomSize;
                    // With an extended size, the 8 extra bytes land after the compact header and
                    // headerSize becomes 16, which keeps the skip length in state 1 correct.
                    if (atomSize == 1L) {
                        input.readBytes(buffer.data, 8, 8);
                        this.headerSize += 8;
                        atomSize = buffer.readUnsignedLong();
                        this.atomSize = atomSize;
                    }

                    // This is the same type value that sniff treats as the 'mpvd' box.
                    if (this.atomType == 1836086884) {
                        long position = input.getPosition();
                        this.mpvdPosition = position;
                        // For example, an 'mpvd' box at offset 1000 with an 8-byte header and
                        // atomSize 5008 gives position 1008, start 1000 and a payload length of
                        // 5000.
                        long start = position - (long) this.headerSize;
                        MetadataEntry metadata = new MotionPhotoEntry(0L, start, -9223372036854775807L, position, atomSize - (long) this.headerSize);
                        TrackWriter track = this.output.track(1024, 4);
                        FormatBuilder builder = new FormatBuilder();
                        builder.setContainerMimeType("image/heic");
                        builder.metadata = new MetadataList(metadata);
                        track.format(new TrackFormat(builder));
                        this.state = 2;
                        break;
                    }

                    this.state = 1;
                    break;
                case 1:
                    // Subtracting headerSize skips exactly the rest of the body for both the
                    // 8-byte and the 16-byte header forms.
                    input.skipFully((int) (this.atomSize - (long) this.headerSize));
                    this.headerSize = 0;
                    this.state = 0;
                    break;
                case 2:
                    if (this.itemExtractor == null) {
                        this.itemExtractor = new ItemExtractor(ParserFactory.DEFAULT, 8);
                    }

                    // With the input wrapped at mpvdPosition, the nested sniff sees the payload as
                    // a stream of its own.
                    this.bufferedInput = new BufferedInput(input, this.mpvdPosition);
                    if (this.itemExtractor.sniff(this.bufferedInput)) {
                        this.itemExtractor.setOutput(new BufferedInput(this.mpvdPosition, Objects.requireNonNull(this.output)));
                        this.state = 3;
                    } else {
                        this.output.endTracks();
                        this.output.seekMap(new UnseekableMap(-9223372036854775807L, 0L));
                        this.state = 4;
                    }
                    break;
                case 3:
                    // Positions inside the payload are made relative to mpvdPosition. The wrapper
                    // is rebuilt whenever a different input object is passed in.
                    if (this.bufferedInput == null || input != this.input) {
                        this.input = input;
                        this.bufferedInput = new BufferedInput(input, this.mpvdPosition);
                    }

                    int result = this.itemExtractor.read(this.bufferedInput, output);
                    // On result 1 the holder carries a payload-relative position, so adding
                    // mpvdPosition makes it absolute; for example, 200 with mpvdPosition 1008
                    // becomes 1208.
                    if (result == 1) {
                        output.position += this.mpvdPosition;
                    }

                    return result;
                default:
                    return -1;
            }
        }
    }

    @Override
    public final void setOutput(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to 0 also forgets the 'mpvd' offset and the nested extractor, so the next read
        // parses again from the first header.
        if (position == 0L) {
            this.state = 0;
            this.headerSize = 0;
            this.mpvdPosition = -1L;
            if (this.itemExtractor != null) {
                this.itemExtractor = null;
            }
        } else if (this.state == 3) {
            this.itemExtractor.seek(position, timeUs);
        }

    }
}
