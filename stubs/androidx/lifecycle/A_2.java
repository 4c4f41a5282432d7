// Shim over androidx.lifecycle.MutableLiveData (obfuscated name A_2): d() reads the value, i(value) sets it.
package androidx.lifecycle;

public class A_2<T> extends MutableLiveData<T> {
    public final T d() {
        return getValue();
    }

    public final void i(T value) {
        setValue(value);
    }
}
