// Plain stand-in for appcompat's TintInfo: a tint list, b tint mode, c has mode, d has list.
package n;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public ColorStateList a;
    public PorterDuff.Mode b;
    public boolean c;
    public boolean d;
}
