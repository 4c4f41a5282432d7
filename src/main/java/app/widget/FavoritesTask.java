/*
 * Deserializes the favourites file on the calling thread and posts the result to the main looper,
 * where MessageHandler mode 6 handles it with this task, and so its owner, at hand.
 */
package app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import app.favorites.FavoritesCallback;
import app.ui.tasks.MessageHandler;

/** Reads the saved favourites (files/favorites/list.dat) off the main thread and hands them to MessageHandler. */
public final class FavoritesTask implements Runnable {
    public final FavoritesCallback owner;
    public final Context context;

    public FavoritesTask(FavoritesCallback owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        // Stays an empty list when the file is missing or reading fails, so the handler always
        // gets a message.
        Object list = new ArrayList<>();
        File file = new File(context.getFilesDir(), "favorites/list.dat");
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                list = in.readObject();
            } catch (Exception e) {
                Log.e("FavoritesTask", "Cannot read favourites", e);
            }
        }
        // The message's what is 0 and its obj is either the list or whatever object the file held.
        new Handler(Looper.getMainLooper(), new MessageHandler(this, 6)).obtainMessage(0, list).sendToTarget();
    }
}
