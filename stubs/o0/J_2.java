// Plain stand-in for FragmentManager.LaunchedFragmentInfo (not public): a is the requesting fragment's who.
package o0;

public final class J_2 {
    public final String a;

    public J_2(String who) {
        this.a = who;
    }
}
