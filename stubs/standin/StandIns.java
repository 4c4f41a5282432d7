package standin;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in servers (not the real services): one HTTPS MockWebServer on 127.0.0.1:443 that answers for every host
 * in stubs/hosts, routing each request by its Host header to the stand-in registered for that host. The JVM maps
 * the names to this machine (-Djdk.net.hosts.file=stubs/hosts) and trusts stubs/standin.p12. TorrServeStandIn gets
 * its own plain-HTTP server on 127.0.0.1:8090.
 */
public final class StandIns extends Dispatcher {

    public static final Map<String, Dispatcher> HANDLERS = new HashMap<>();
    public static MockWebServer server;

    static {
        register("kinopoiskapiunofficial.tech", new KinopoiskStandIn());
        register("vibix.org", new VibixStandIn());
        register("apivb.com", new HdvbStandIn());
        register("torrents.example", new TorrentsStandIn());
        register("updates.example", new UpdatesStandIn());
        register("cs4a0d.4pda.ws", new GuideImageStandIn());
    }

    public static void register(String host, Dispatcher dispatcher) {
        HANDLERS.put(host, dispatcher);
    }

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/standin.p12")) {
            keyStore.load(in, "standin".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        MockWebServer started = new MockWebServer();
        started.useHttps(tls.getSocketFactory(), false);
        started.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        started.setDispatcher(new StandIns());
        // listens where the hosts file points the stand-in names (127.0.0.1 in stubs/hosts)
        started.start(InetAddress.getByName("kinopoiskapiunofficial.tech"), 443);
        server = started;
        MockWebServer torrServe = new MockWebServer();
        torrServe.setDispatcher(new TorrServeStandIn());
        torrServe.start(InetAddress.getLoopbackAddress(), 8090);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        String host = String.valueOf(request.getHeader("Host")).replaceFirst(":\\d+$", "");
        Dispatcher handler = HANDLERS.get(host);
        return handler == null ? new MockResponse().setResponseCode(404) : handler.dispatch(request);
    }
}
