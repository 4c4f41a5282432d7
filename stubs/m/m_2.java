// Plain stand-in for appcompat's MenuItemImpl (obfuscated name m.m_2; its constructor is not public).
package m;

import android.view.MenuItem;

public interface m_2 extends MenuItem {
}
