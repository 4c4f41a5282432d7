// Shim over androidx.fragment.app.Fragment (obfuscated name o0.t_2): C is onCreateView, f the arguments,
// m() the context, q() the resources, k() the activity, getHostContext() the host's context (null once detached).
package o0;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.host.HostActivity;

public class t_2 extends Fragment {
    public Bundle f;

    public View C(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f = getArguments();
        return C(inflater, container);
    }

    public final Context m() {
        return getContext();
    }

    public final Resources q() {
        return getResources();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final HostActivity requireHostActivity() {
        return (HostActivity) requireActivity();
    }

    public final Context getHostContext() {
        return getContext();
    }
}
