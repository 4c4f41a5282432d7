// Plain stand-in for a shared library default (obfuscated name StateBundleDefaults).
package app.common;

public final class StateBundleDefaults {
    public static final StateBundleDefaults DEFAULT = new StateBundleDefaults();
}
