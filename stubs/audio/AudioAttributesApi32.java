// Shim over android.media.AudioAttributes.Builder's API 32 member.
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
