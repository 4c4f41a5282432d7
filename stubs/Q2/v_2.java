// Plain stand-in for an ExoPlayer byte buffer (obfuscated name Q2.v_2) built with its size.
package Q2;

public final class v_2 {
    public final byte[] a;

    public v_2(int size) {
        this.a = new byte[size];
    }
}
