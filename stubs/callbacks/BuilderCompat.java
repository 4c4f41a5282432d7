// Plain stand-in for androidx.core's ContentInfoCompat.BuilderCompat (its members as DelegateHolder names them).
package callbacks;

import android.net.Uri;
import android.os.Bundle;

import viewcompat.ContentInfoCompat;

public interface BuilderCompat {
    void setContentUri(Uri uri);

    void setFlags2(int flags);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
