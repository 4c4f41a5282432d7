// Plain stand-in for FragmentManager.LaunchedFragmentInfo (not public): who is the requesting fragment's who,
// requestCode its request code.
package fragment;

public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
