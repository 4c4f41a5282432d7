// Plain stand-in for ExoPlayer's SectionPayloadReader (a reader of one PSI section type).
package ts;

import extractor.OutputSink;
import util.ByteParser;
import util.TimeAdjuster;

public interface SectionReader {
    void init(TimeAdjuster timeAdjuster, OutputSink output, TrackIdGenerator idGenerator);

    void consume(ByteParser sectionData);
}
