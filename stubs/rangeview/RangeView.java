// Plain stand-in for a range slider's two value labels.
package rangeview;

import android.widget.TextView;

public class RangeView {
    public TextView startLabel;
    public TextView endLabel;
}
