// Plain stand-in for ExoPlayer's Bundleable: a value that can be rebuilt from a Bundle.
package app.player;

public interface BundleParcelable {
}
