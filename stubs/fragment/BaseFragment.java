// Shim over androidx.fragment.app.Fragment for screens that override its shorter obfuscated members:
// onCreateView(inflater, container), onCreateOptionsMenu(menu), and `called` (the super.onResume() flag).
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public void onCreateOptionsMenu(Menu menu) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onCreateOptionsMenu(menu);
    }

    /**
     * Reads isResumed and setCalled(false) does nothing, unlike Fragment's mCalled, a flag that
     * lifecycle super calls set.
     */
    public boolean getCalled() {
        return isResumed();
    }

    /** Setting it true is what super.onResume() does. */
    public void setCalled(boolean called) {
        if (called) super.onResume();
    }
}
