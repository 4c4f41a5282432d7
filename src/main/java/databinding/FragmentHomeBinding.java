/*
 * Two final view references set once; HomeFragment adds each section to sections and returns root
 * as its view.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

/** View holder of fragment_home: the root and the column that holds the sections. */
public final class FragmentHomeBinding {
    public final ScrollView root;
    public final LinearLayout sections;

    public FragmentHomeBinding(ScrollView root, LinearLayout sections) {
        this.root = root;
        this.sections = sections;
    }
}
