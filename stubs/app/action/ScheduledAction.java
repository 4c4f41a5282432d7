// Plain stand-in for a library action that is run later on the main thread.
package app.action;

public interface ScheduledAction {
    void execute();
}
