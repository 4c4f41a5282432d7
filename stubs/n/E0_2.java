// Plain stand-in for appcompat's MenuItemHoverListener: c is onItemHoverEnter, m onItemHoverExit.
package n;

import android.view.MenuItem;

public interface E0_2 {
    void c(m.k_2 menu, m.m_2 item);

    void m(m.k_2 menu, MenuItem item);
}
