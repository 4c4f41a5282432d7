// Plain stand-in for a shared library default object (obfuscated name EmptyTrackHolder).
package app.common;

public final class EmptyTrackHolder {
}
