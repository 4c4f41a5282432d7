// Plain stand-in for Lottie's network cache provider: the context whose cache dir is used.
package lottiecache;

import android.content.Context;

public class CacheDirProvider {
    public Context context;
}
