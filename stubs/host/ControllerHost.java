// Plain stand-in for ExoPlayer's MediaCodecAdapter as MessageRouter 4 uses it (not rebuilt): where the codec's
// frame-rendered callback is set, with the handler it runs on.
package host;

import android.os.Handler;

public interface ControllerHost {
    void setFrameCallback(Object listener, Handler handler);
}
