// Shim over AppCompat's AlertDialog.Builder: collects DialogParams and builds the real AlertDialog.
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public final Context context;
    public final int theme;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public AlertDialog create() {
        // Only title, message, view, cancelable and negative button are passed on, fewer than
        // AppCompat's Builder applies.
        return new AlertDialog.Builder(context, theme).setTitle(params.title).setMessage(params.message)
                .setView(params.view).setCancelable(params.cancelable)
                .setNegativeButton(params.negativeText, params.negativeListener).create();
    }
}
