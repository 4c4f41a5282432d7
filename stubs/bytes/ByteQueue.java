// Shim over okio's Buffer, with its size kept as a field.
package bytes;

import okio.Buffer;

public final class ByteQueue {
    public final Buffer buffer = new Buffer();
    public long size;

    public void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    public void writeUtf8(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    public void writeUtf8Range(int begin, int end, String text) {
        buffer.writeUtf8(text, begin, end);
        size = buffer.size();
    }

    public byte readByte() throws java.io.EOFException {
        byte b = buffer.readByte();
        size = buffer.size();
        return b;
    }

    public ByteSequence readSequence(long count) throws java.io.EOFException {
        ByteSequence s = new ByteSequence(buffer.readByteString(count));
        size = buffer.size();
        return s;
    }
}
