// Plain stand-in for androidx.core's ContentInfoCompat around a platform ContentInfo.
package viewcompat;

import app.delegate.ContentInfoHolder;

public final class ContentInfoCompat {
    public final ContentInfoHolder compat;

    public ContentInfoCompat(ContentInfoHolder compat) {
        this.compat = compat;
    }
}
