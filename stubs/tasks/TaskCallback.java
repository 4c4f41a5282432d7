// Plain stand-in for a library callback that may intercept an event.
package tasks;

public interface TaskCallback {
    boolean intercept(int event, int arg1, int arg2, int arg3, int flags);
}
