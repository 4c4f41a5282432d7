// Plain stand-in for a library refresh that is scheduled once and run later.
package app.refresh;

public abstract class RefreshScheduler {
    public boolean scheduled;

    public abstract void refresh();
}
