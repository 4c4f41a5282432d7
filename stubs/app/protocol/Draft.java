// Plain stand-in for a WebSocket client's protocol draft: the opening handshake and its checks.
package app.protocol;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.socket.SocketClientException;

public class Draft {
    public final String host;
    public final String path;
    public final String key;

    public Draft(String host, String path, String key) {
        this.host = host;
        this.path = path;
        this.key = key;
    }

    public byte[] buildHandshake() {
        return ("GET " + path + " HTTP/1.1\r\nHost: " + host + "\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Key: " + key + "\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.UTF_8);
    }

    public static void verifyStatusLine(String line) throws SocketClientException {
        String[] parts = line.split(" ", 3);
        if (parts.length < 2 || !parts[1].equals("101")) {
            throw new SocketClientException("Invalid status line: " + line);
        }
    }

    /** Header names and values come lower-cased. */
    public static void verifyHeaders(Map headers) throws SocketClientException {
        // Checks no Sec-WebSocket-Accept and needs exact lower-case values; RFC 6455 clients
        // verify the accept hash and match Upgrade case-insensitively.
        if (!"websocket".equals(headers.get("upgrade")) || !"upgrade".equals(headers.get("connection"))) {
            throw new SocketClientException("Invalid handshake headers");
        }
    }
}
