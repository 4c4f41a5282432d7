// Shim over Lottie's LottieValueCallback.
package render;

import com.airbnb.lottie.value.LottieValueCallback;

public class CallbackValue extends LottieValueCallback<Object> {
}
