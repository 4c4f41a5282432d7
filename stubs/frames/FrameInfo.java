// Plain stand-in for Lottie's LottieFrameInfo (its fields are private there): the frame values a callback is given.
package frames;

public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;

    public FrameInfo(int unused) {
    }
}
