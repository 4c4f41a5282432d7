/*
 * A Fragment carrying one flag, isPageVisible, which PageChangeCallback sets whenever the selected
 * page changes.
 */
package details;

import androidx.fragment.app.Fragment;

/** A film page screen that is told whether its pager page is the one shown. */
public class DetailsFragment extends Fragment {
    public boolean isPageVisible;
}
