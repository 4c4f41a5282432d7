package app.delegate;

/** Holds the screen (fragment or context) that a request or dialog reports back to, under both names its readers use. */
public final class ActivityHost {
    public final Object owner;
    public final Object fragment;

    public ActivityHost(Object owner) {
        this.owner = owner;
        this.fragment = owner;
    }
}
