package app.download;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URL;

/** Downloads the TorrServe client APK into the manager's file, showing progress in its dialog, then installs it. */
public final class DownloadTask extends AsyncTask<Void, Integer, Boolean> {
    public static final String URL = "https://updates.example/torrserve/TorrServe_MatriX.135.Client-release.apk";
    public final ApkDownload manager;

    public DownloadTask(ApkDownload manager) {
        this.manager = manager;
        manager.task = this;
    }

    @Override
    protected void onPreExecute() {
        manager.statusText.setText("Загрузка…");
        manager.dialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            URLConnection connection = new URL(URL).openConnection();
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(manager.apkFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1 && !isCancelled(); ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            if (!isCancelled()) {
                return true;
            }
        } catch (Exception e) {
            Log.e("DownloadTask", "Download failed", e);
        }
        manager.apkFile.delete();
        return false;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        manager.progressBar.setProgress(values[0]);
        manager.progressText.setText(values[0] + "%");
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        manager.dialog.dismiss();
        if (ok) {
            manager.install();
        } else {
            Toast.makeText(manager.context, "Ошибка загрузки", Toast.LENGTH_SHORT).show();
        }
    }
}
