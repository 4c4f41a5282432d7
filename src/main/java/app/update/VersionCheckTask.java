/*
 * Compares the installed app version with a remote one and hands the outcome to the updater. In
 * mode 0, run reads the package's version code, fetches the remote version from a beta or master
 * metadata URL, and posts both to the updater's handler. If the package lookup fails, it posts a
 * second task in a non-zero mode, which reports a null remote version with an installed version of
 * 0.
 */
package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import services.PlayerServices;

public final class VersionCheckTask implements Runnable {

    // 0 checks the remote version, any other value reports a failed check
    public final int mode;

    public final AppUpdater updater;

    public final PlayerServices callback;

    public VersionCheckTask(AppUpdater updater, PlayerServices callback, int mode) {
        this.mode = mode;
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PlayerServices callback = this.callback;
                AppUpdater updater = this.updater;
                Handler handler = updater.handler;
                Context context = updater.context;

                try {
                    int versionCode = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0)
                            .versionCode;
                    // The updater's beta flag chooses the branch whose release metadata is read.
                    String url = updater.beta
                            ? "https://updates.example/app/refs/heads/beta/app/release/output-metadata.json"
                            : "https://updates.example/app/refs/heads/master/app/release/output-metadata.json";
                    Integer fetchedVersionCode = AppUpdater.fetchRemoteVersion(url);
                    // Posting lets onVersionResult run on the handler's thread rather than the
                    // thread running this task.
                    handler.post(() -> updater.onVersionResult(fetchedVersionCode, versionCode, callback));
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    Log.e("AppUpdater", "Package info error", nameNotFoundException);
                    // The failure is posted as a new task, so it is reported on the handler's
                    // thread like a successful result.
                    handler.post(new VersionCheckTask(updater, callback, 1));
                }
                break;
            }
            default: {
                // When this path is reached through the post in the mode 0 catch, it already runs
                // on the handler's thread, so it calls onVersionResult directly.
                this.updater.onVersionResult(null, 0, this.callback);
            }
        }
    }
}
