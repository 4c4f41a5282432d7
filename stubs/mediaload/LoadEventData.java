// Plain stand-in for ExoPlayer's LoadEventInfo (the DASH source is not rebuilt).
package mediaload;

public class LoadEventData {
}
