// Shim over ExoPlayer's ParsableBitArray (a final class), keeping its data array as a field.
package bits;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class BitParser {
    public final byte[] data;
    public final ParsableBitArray bits;

    public BitParser(byte[] data, int limit) {
        this.data = data;
        this.bits = new ParsableBitArray(data, limit);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
