// Plain stand-in for ExoPlayer's MediaLoadData.
package loading;

public final class LoadData {
}
