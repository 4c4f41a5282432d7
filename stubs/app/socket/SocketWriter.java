// Plain stand-in for a WebSocket client's writer: the frame queue and the thread that runs RunnableTask 6.
package app.socket;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.ui.tasks.RunnableTask;

public class SocketWriter {
    public final SocketClient client;
    public final BlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
    public final Thread thread = new Thread(new RunnableTask(this, 6));
    public WritableByteChannel channel;
    public volatile boolean closed;

    public SocketWriter(SocketClient client) {
        this.client = client;
    }
}
