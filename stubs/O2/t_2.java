// Shim over ExoPlayer's Subtitle (obfuscated name O2.t_2): k getEventTime, e getNextEventTimeIndex,
// t getEventTimeCount, q getCues.
package O2;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

public interface t_2 extends Subtitle {
    long k(int index);

    int e(long timeUs);

    int t();

    List q(long timeUs);

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return e(timeUs);
    }

    @Override
    default int getEventTimeCount() {
        return t();
    }

    @Override
    default long getEventTime(int index) {
        return k(index);
    }

    @Override
    default List<Cue> getCues(long timeUs) {
        return q(timeUs);
    }
}
