// Plain stand-in for the realtime database's Utilities (firebase-database is not served).
package core.utilities;

public final class Utilities {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
