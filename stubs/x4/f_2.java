// Plain stand-in for the realtime database's Path (firebase-database is not served): its keys in order.
package x4;

import java.util.Arrays;
import java.util.List;

public final class f_2 {
    public final List<String> a;

    public f_2(String... keys) {
        this.a = Arrays.asList(keys);
    }
}
