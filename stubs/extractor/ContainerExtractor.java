// Shim over ExoPlayer's Extractor.
package extractor;

import com.google.android.exoplayer2.extractor.Extractor;

public interface ContainerExtractor extends Extractor {
}
