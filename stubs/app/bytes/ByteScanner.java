// Plain stand-in for ExoPlayer's ParsableByteArray (only the members TypedCursor uses; fields as it reads them).
package app.bytes;

import java.nio.charset.Charset;

public final class ByteScanner {
    public byte[] data;
    public int position;

    public ByteScanner(int size) {
        data = new byte[size];
    }

    public ByteScanner(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /**
     * Unchecked here; ParsableByteArray throws IllegalArgumentException for a position outside 0
     * to its limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
