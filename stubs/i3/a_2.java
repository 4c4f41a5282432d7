// Shim over play-services' Logger (obfuscated name i3.a_2): e logs an error line.
package i3;

import com.google.android.gms.common.logging.Logger;

public final class a_2 extends Logger {
    public a_2(String tag) {
        super(tag);
    }

    public void e(String message) {
        e(message, new Object[0]);
    }
}
