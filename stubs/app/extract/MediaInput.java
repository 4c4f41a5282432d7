// Shim over ExoPlayer's ExtractorInput: readFully as TypedCursor calls it (no checked exception).
package app.extract;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface MediaInput extends ExtractorInput {
    /**
     * No IOException, unlike ExtractorInput.
     */
    @Override
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
