// Plain stand-in for library defaults (obfuscated name StateConstants): HOLDER is the shared EmptyTrackHolder.
package app.common;

public final class StateConstants {
    public static final EmptyTrackHolder HOLDER = new EmptyTrackHolder();
}
