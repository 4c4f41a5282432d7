// Shim over androidx.fragment's DialogFragment: its dismiss listener and dialog as fields.
package app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public DialogInterface.OnDismissListener dismissListener = this;
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return dialog = super.onCreateDialog(savedInstanceState);
    }
}
