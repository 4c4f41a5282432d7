// Plain stand-in for a WebSocket client library (not rebuilt): RunnableTask 5 connects it, 6 writes its frames.
package app.socket;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.protocol.Draft;
import common.LogSink;

public class SocketClient {
    public static final Charset charset = StandardCharsets.UTF_8;

    public final String host;
    public final int port;
    public final Draft protocol;
    public final LogSink listener;
    public final SocketWriter writer = new SocketWriter(this);
    public final Reader reader = new Reader();
    public Socket socket;
    /** 3 while open, 5 once closed. */
    public volatile int state;

    public SocketClient(String host, int port, Draft protocol, LogSink listener) {
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.listener = listener;
    }

    public Socket createSocket() throws IOException {
        return new Socket(host, port);
    }

    public synchronized void closeConnection() {
        state = 5;
        writer.closed = true;
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
            // Already closed
        }
    }

    public void shutdown() {
        writer.thread.interrupt();
    }

    /** Reads the connection until it ends; frames are not decoded here. */
    public static final class Reader {
        public DataInputStream input;

        public void readLoop() throws IOException {
            while (input.read() != -1) {
            }
        }
    }
}
