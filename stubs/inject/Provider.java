// Plain stand-in for firebase-components' Provider (not served).
package inject;

public interface Provider {
    Object get();
}
