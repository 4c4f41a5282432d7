// Plain stand-in for ExoPlayer's TsExtractor.PmtReader (PMT parsing is not rebuilt): the extractor and PID it serves.
package pmt;

import ts.TsStreamExtractor;

public final class PmtSectionReader {
    public final TsStreamExtractor extractor;
    public final int pid;

    public PmtSectionReader(TsStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }
}
