// Plain stand-in for ExoPlayer's AudioAttributes values (2.14.2 has no spatialization behaviour).
package audio;

public class AudioConfig {
    public int contentType;
    public int flags;
    public int usage;
    public int allowedCapturePolicy;
    public int spatializationBehavior;
}
