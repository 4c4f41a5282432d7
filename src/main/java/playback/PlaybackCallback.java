/*
 * Both methods default to doing nothing, so an implementer overrides only the events it needs.
 */
package playback;

/** Player callbacks: a change of the playing state, and a playback event (pause, stop) that saves progress. */
public interface PlaybackCallback {
    default void onPlayingChanged(boolean playing) {}

    default void onPlaybackEvent() {}
}
