/*
 * Holds the cast in LiveData and writes a cast map to the app's cache directory using Java
 * serialization.
 */
package viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

/** Cast lists by film id, kept in memory and in the cache file item_films_staff_cache.dat. */
public class ActorsViewModel extends ViewModel {
    public MutableLiveData<Object> itemFilmsStaff = new MutableLiveData<>();

    public static void saveCache(Context context, Map map) {
        File file = new File(context.getCacheDir(), "item_films_staff_cache.dat");
        // Each save replaces the whole file. The map and its contents must be serializable;
        // otherwise the NotSerializableException, like any other write error, is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(map);
        } catch (IOException e) {
            Log.e("ActorsViewModel:CacheManager", "Error saving <ArrayList<ListStaffItem>> to cache", e);
        }
    }
}
