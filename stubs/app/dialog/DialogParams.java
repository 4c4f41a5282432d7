// Shim: the parameters of AppCompat's AlertDialog.Builder (AlertController.AlertParams), read by DialogBuilder.create().
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public boolean cancelable = true;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
