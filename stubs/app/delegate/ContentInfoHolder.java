// Plain stand-in for androidx.core's ContentInfoCompat.Compat31Impl: holds the platform ContentInfo.
package app.delegate;

import android.view.ContentInfo;

public final class ContentInfoHolder {
    public final ContentInfo info;

    public ContentInfoHolder(ContentInfo info) {
        this.info = info;
    }
}
