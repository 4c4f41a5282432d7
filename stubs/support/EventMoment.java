// Plain stand-in for ExoPlayer's AnalyticsListener.EventTime.
package support;

public final class EventMoment {
}
