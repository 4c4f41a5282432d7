// Shim over okio's Options: a set of byte strings to match.
package bytes;

import okio.ByteString;
import okio.Options;

public final class ByteOptions {
    public final Options options;

    public ByteOptions(Options options) {
        this.options = options;
    }

    public static ByteOptions of(ByteSequence... sequences) {
        ByteString[] strings = new ByteString[sequences.length];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = sequences[i].bytes;
        }
        return new ByteOptions(Options.of(strings));
    }
}
