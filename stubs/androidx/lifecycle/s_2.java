// Plain stand-in for LifecycleOwner under its obfuscated name s_2 (library-internal saved-state code):
// g() is its lifecycle, with the current state c and a(observer) adding an observer.
package androidx.lifecycle;

import java.util.ArrayList;

public interface s_2 {
    Registry g();

    final class Registry {
        public n_2 c = n_2.INITIALIZED;
        public final ArrayList<Object> observers = new ArrayList<>();

        public void a(Object observer) {
            observers.add(observer);
        }
    }
}
