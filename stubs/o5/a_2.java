// Shim over kotlin's KMutableIterator marker (obfuscated name o5.a_2).
package o5;

public interface a_2 extends kotlin.jvm.internal.markers.KMutableIterator {
}
