package app.cache;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/** Actor pages (StaffInfo) by person id, kept in memory and in the cache file staff_info_cache.dat. */
public class StaffCache extends ViewModel {
    public final MutableLiveData entries = new MutableLiveData();

    public static void save(Context context, Map map) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context)))) {
            out.writeObject(map);
        } catch (IOException e) {
            Log.e("StaffCache", "Error saving staff cache", e);
        }
    }

    /** The saved map, or null when there is none or it cannot be read. */
    public static Map load(Context context) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(context)))) {
            Object data = in.readObject();
            return data instanceof Map ? (Map) data : null;
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    static File file(Context context) {
        return new File(context.getCacheDir(), "staff_info_cache.dat");
    }
}
