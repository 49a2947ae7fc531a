/*
 * Stand-in (not app code): the push side of the server. The app's push service (TuisongService)
 * connects over TLS, sends its login string as one line and then receives notices, one line each:
 * SCID, SoftID, NewLastID, NewContent, ZhuiType and ZhuiID separated by tabs. send() delivers a new
 * notice at once to every connection of that login. Its certificate (push.p12 beside this file,
 * password "standin", for 127.0.0.1 and localhost) is self-signed: the tests' JVM trusts it through
 * javax.net.ssl.trustStore (pom.xml), and a device that runs against it must be told to trust it.
 */
package stubs.server;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PushServer {
    private final ServerSocket socket;
    /** Open connections and the login string each one sent. */
    private final Map<Socket, String> clients = new ConcurrentHashMap<>();

    private PushServer(int port) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/stubs/server/push.p12")) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "standin".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        socket = tls.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    daemon(() -> serve(c));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** Starts a push server on 127.0.0.1; port 0 picks a free port. */
    public static PushServer start(int port) {
        try {
            return new PushServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("push server failed to start", e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
            for (Socket c : clients.keySet()) c.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** Sends one notice to every connection logged in as loginStr; answers how many got it. */
    public synchronized int send(String loginStr, Object... fields) {
        StringJoiner line = new StringJoiner("\t", "", "\n");
        for (Object f : fields) line.add(String.valueOf(f).replaceAll("[\t\r\n]", " "));
        int n = 0;
        for (Map.Entry<Socket, String> c : clients.entrySet()) {
            if (!c.getValue().equals(loginStr)) continue;
            try {
                c.getKey().getOutputStream().write(line.toString().getBytes(StandardCharsets.UTF_8));
                n++;
            } catch (IOException e) {
                clients.remove(c.getKey());
            }
        }
        return n;
    }

    /** Registers a connection under its first line and keeps it until the client goes away. */
    private void serve(Socket c) {
        try (c; BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))) {
            String login = in.readLine();
            if (login == null) return;
            clients.put(c, login.trim());
            while (in.read() >= 0) {
                // the app sends nothing after its login
            }
        } catch (IOException e) {
            // client went away
        } finally {
            clients.remove(c);
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "push-server");
        t.setDaemon(true);
        t.start();
    }
}
