// Plain stand-in for Google sign-in's Storage (play-services-auth is not served): the sign-in values kept in
// private preferences; nothing is stored, so no account is signed in.
package app.film.feature;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class b_2 {
    private static b_2 instance;
    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    private b_2(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }

    /** The stored default account's id, or null when none is signed in. */
    public String b() {
        return d("defaultGoogleSignInAccount");
    }

    public String d(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    public static String f(String prefix, String id) {
        return prefix + ":" + id;
    }
}
