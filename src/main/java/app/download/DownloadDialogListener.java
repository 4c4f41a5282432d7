package app.download;

import android.content.DialogInterface;

/** The download dialog's cancel button (kind 0): stops the download. */
public final class DownloadDialogListener implements DialogInterface.OnClickListener {
    public final ApkDownload manager;
    public final int kind;

    public DownloadDialogListener(ApkDownload manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manager.task.cancel(true);
    }
}
