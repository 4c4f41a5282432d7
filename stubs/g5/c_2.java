// Shim over kotlin.coroutines.Continuation (obfuscated name g5.c_2).
package g5;

public interface c_2<T> extends kotlin.coroutines.Continuation<T> {
}
