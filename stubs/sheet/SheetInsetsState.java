// Plain stand-in for the state Material's BottomSheetBehavior insets listener captures (sheet internals, not rebuilt).
package sheet;

public final class SheetInsetsState {
    public Object behavior;
    public boolean gestureInsetsEnabled;
}
