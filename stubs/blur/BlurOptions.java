// Plain stand-in for the blur library's options (radius, sampling and the source size); not served.
package blur;

public final class BlurOptions {
    public int width;
    public int height;
    public int radius = 25;
    public int sampling = 1;
}
