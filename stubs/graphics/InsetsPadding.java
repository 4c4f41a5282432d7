// Plain stand-in for AndroidX's Insets (a final class): four edge sizes in pixels.
package graphics;

public final class InsetsPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
