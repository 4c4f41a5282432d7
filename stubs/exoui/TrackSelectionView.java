// Shim over ExoPlayer's TrackSelectionView: the selection state that its click handler (ClickDispatcher 1) reads and
// writes. The served 2.14.2 view handles its own clicks; a() refreshes the disable/default check marks.
package exoui;

import android.content.Context;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackSelectionView extends com.google.android.exoplayer2.ui.TrackSelectionView {
    public final HashMap g = new HashMap();
    public final List f = new ArrayList();
    public CheckedTextView c;
    public CheckedTextView d;
    public boolean h;
    public boolean i;
    public boolean l;

    public TrackSelectionView(Context context) {
        super(context);
    }

    public void a() {
        c.setChecked(l);
        d.setChecked(!l && g.isEmpty());
    }
}
