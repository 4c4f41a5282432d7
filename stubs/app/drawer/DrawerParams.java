// Shim over DrawerLayout.LayoutParams with its peeking flag (package-private there).
package app.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerParams extends DrawerLayout.LayoutParams {
    /**
     * DrawerLayout never writes this field.
     */
    public boolean peeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
