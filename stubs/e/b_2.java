// Shim over androidx.activity.result.ActivityResultCallback (obfuscated name e.b_2): h is onActivityResult.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void h(Object result);

    @Override
    default void onActivityResult(Object result) {
        h(result);
    }
}
