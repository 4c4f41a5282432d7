// Shim over ExoPlayer's ExtractorOutput.
package extractor;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface OutputSink extends ExtractorOutput {
}
