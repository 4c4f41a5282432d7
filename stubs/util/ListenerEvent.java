// Plain stand-in for ExoPlayer's ListenerSet.Event: one event delivered to one listener.
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
