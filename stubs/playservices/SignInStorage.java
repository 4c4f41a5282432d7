// Plain stand-in for Google sign-in's Storage (play-services-auth is not served): the sign-in values kept in
// private preferences; nothing is stored, so no account is signed in.
package playservices;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInStorage {
    private static SignInStorage instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored default account's id, or null when none is signed in. */
    public String getDefaultAccountId() {
        return getFromStore("defaultGoogleSignInAccount");
    }

    public String getFromStore(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public static String storeKey(String prefix, String id) {
        return prefix + ":" + id;
    }
}
