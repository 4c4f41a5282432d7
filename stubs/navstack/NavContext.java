// Shim over android.content.ContextWrapper: the context NavigationUI names destinations with.
package navstack;

import android.content.Context;
import android.content.ContextWrapper;

public class NavContext extends ContextWrapper {
    public NavContext(Context base, int flags) {
        super(base);
    }
}
