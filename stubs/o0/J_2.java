// Plain stand-in for FragmentManager.LaunchedFragmentInfo (not public): a is the requesting fragment's who, b its
// request code.
package o0;

public final class J_2 {
    public final String a;
    public final int b;

    public J_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
