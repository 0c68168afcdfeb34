/*
 * Reads little- or big-endian unsigned integers of up to four bytes, int arrays and raw byte
 * blocks from a wrapped InputStream, counting every byte consumed in position. setInput, also used
 * by the two-argument constructor, installs a stream and byte order and resets the count. The
 * no-argument constructor leaves no stream, so setInput must come before any read. close releases
 * the stream and clears the state through setInput.
 */
package com.talratia.otrf.stream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class DataReader {
    /**
     * Bytes consumed since the last setInput, advanced by reads and skips.
     */
    private int position;
    private boolean bigEndian;
    private InputStream input;

    public DataReader() {
    }

    public final int available() throws IOException {
        return this.input.available();
    }

    public final InputStream getInput() {
        return this.input;
    }

    /**
     * Assembles byteCount bytes into an int in the current byte order. A count of 0 returns 0
     * without reading, and counts outside 0 to 4 throw IllegalArgumentException. Example: bytes
     * 0x12 0x34 with count 2 give 0x1234 big-endian and 0x3412 little-endian. With four bytes, a
     * top byte of 0x80 or more makes the int negative.
     */
    public final int readUnsigned(int byteCount) throws IOException {
        if (byteCount >= 0 && byteCount <= 4) {
            int result = 0;
            int shift;
            if (this.bigEndian) {
                for(shift = (byteCount - 1) * 8; shift >= 0; shift -= 8) {
                    int value = this.input.read();
                    // An end of stream midway throws, but bytes already read stay counted in
                    // position.
                    if (value == -1) {
                        throw new EOFException();
                    }

                    ++this.position;
                    result |= value << shift;
                }
            } else {
                // In little-endian order each later byte lands eight bits higher, and the loop
                // stops once all byteCount bytes are in.
                int totalBits = byteCount * 8;

                for(shift = 0; shift != totalBits; shift += 8) {
                    int value = this.input.read();
                    if (value == -1) {
                        throw new EOFException();
                    }

                    ++this.position;
                    result |= value << shift;
                }
            }

            return result;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public final int getPosition() {
        return this.position;
    }

    public DataReader(InputStream stream, boolean bigEndian) {
        this.setInput(stream, bigEndian);
    }

    public final void setInput(InputStream stream, boolean bigEndian) {
        this.input = stream;
        this.bigEndian = bigEndian;
        this.position = 0;
    }

    public final void skipBytes(int count) throws IOException {
        if (count > 0) {
            // skip may move fewer bytes than asked; position still advances by what was skipped
            // before the shortfall throws EOFException.
            long skipped = this.input.skip((long)count);
            this.position = (int)((long)this.position + skipped);
            if (skipped != (long)count) {
                throw new EOFException();
            }
        }

    }

    public final void close() {
        if (this.input != null) {
            try {
                this.input.close();
            } catch (IOException ignored) {
            }

            // Resets the stream, byte order and position, so the reader can be reused through
            // setInput.
            this.setInput((InputStream)null, false);
        }

    }

    public final int[] readIntArray(int count) throws IOException {
        int[] values = new int[count];
        this.fillIntArray(values, 0, count);
        return values;
    }

    public final void setBigEndian(boolean bigEndian) {
        this.bigEndian = bigEndian;
    }

    /**
     * Fills count ints starting at offset using readInt, so each int takes four bytes in the
     * current order; an EOFException leaves the earlier slots filled.
     */
    public final void fillIntArray(int[] target, int offset, int count) throws IOException {
        while(count > 0) {
            target[offset] = this.readInt();
            --count;
            ++offset;
        }

    }

    /**
     * Reads until count bytes have arrived; an end of stream before that ends in EOFException.
     */
    public final byte[] readBytes(int count) throws IOException {
        byte[] buffer = new byte[count];
        int total = 0;
        while (total < count) {
            int read = this.input.read(buffer, total, count - total);
            if (read == -1) {
                throw new EOFException();
            }
            // read may return fewer bytes than asked, so position and total advance by each chunk
            // actually received.
            this.position += read;
            total += read;
        }
        return buffer;
    }

    public final int readUnsignedShort() throws IOException {
        return this.readUnsigned(2);
    }

    public final void skipInt() throws IOException {
        this.skipBytes(4);
    }

    public final boolean isBigEndian() {
        return this.bigEndian;
    }

    public final int readInt() throws IOException {
        return this.readUnsigned(4);
    }

    public final int readByte() throws IOException {
        return this.readUnsigned(1);
    }
}
