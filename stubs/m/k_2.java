// Shim over androidx.appcompat.view.menu.MenuBuilder (obfuscated name m.k_2).
package m;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class k_2 extends MenuBuilder {
    public k_2(Context context) {
        super(context);
    }
}
