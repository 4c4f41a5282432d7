// Shim: AppCompat's AlertDialog.Builder under its second name; the same builder as DialogBuilder.
package app.alert;

import android.content.Context;

import app.dialog.DialogBuilder;

public class AlertBuilder extends DialogBuilder {
    public AlertBuilder(Context context, int theme) {
        super(context, theme);
    }
}
