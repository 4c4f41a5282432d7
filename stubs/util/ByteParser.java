// Plain stand-in for ExoPlayer's ParsableByteArray, whose position and limit the app's code reads as fields.
package util;

public final class ByteParser {
    public byte[] data = Utils.EMPTY_BYTES;
    public int position;
    public int limit;

    public void wrap(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void resize(int limit) {
        wrap(limit, data.length < limit ? new byte[limit] : data);
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * No bounds check here, unlike ParsableByteArray.setPosition, which throws
     * IllegalArgumentException for a position outside 0..limit; skipBytes is unchecked too.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
