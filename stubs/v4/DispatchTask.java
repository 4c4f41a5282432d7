// Plain stand-in for a socket client's event task; kind 0 is "opened", which its listener (LogSink) has no member for.
package v4;

public class DispatchTask implements Runnable {
    public final Object listener;
    public final int kind;

    public DispatchTask(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
