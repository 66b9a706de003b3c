// Stand-in for the dispatch server, which can't be had: one of its sockets (sync or real-time) on loopback,
// one JSON object per line. The client logs in with a login key from loginCompanyUser, then receives pushes.
package norsaria.companyuser.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SocketHub {
    private final ServerSocket server;
    /** Logged-in clients and the company they belong to. */
    private final Map<Socket, Integer> clients = new ConcurrentHashMap<>();

    SocketHub() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "stub-socket-" + port());
        accept.setDaemon(true);
        accept.start();
    }

    int port() { return server.getLocalPort(); }

    /** Sends to every logged-in client, or only to those of companyId when it is above 0. */
    void push(JsonObject packet, int companyId) {
        clients.forEach((socket, company) -> {
            if (companyId <= 0 || company == companyId) send(socket, packet);
        });
    }

    void close() {
        try {
            server.close();
            for (Socket s : clients.keySet()) s.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket));
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket; BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) continue;
                JsonObject packet = JsonParser.parseString(line).getAsJsonObject();
                String cmd = packet.has("cmd") ? packet.get("cmd").getAsString() : "";
                JsonObject answer = new JsonObject();
                answer.addProperty("cmd", cmd);
                if (cmd.equals("LOGIN")) {
                    JsonObject user = StubServer.procedures.session(packet.has("loginKey") ? packet.get("loginKey").getAsString() : "");
                    answer.addProperty("result", user == null ? 0 : 1);
                    if (user != null) clients.put(socket, user.get("company_id").getAsInt()); // before the answer: pushes reach it from then on
                    send(socket, answer);
                    if (user == null) return;
                } else if (cmd.equals("PING") && clients.containsKey(socket)) {
                    answer.addProperty("cmd", "PONG");
                    send(socket, answer);
                }
            }
        } catch (IOException | RuntimeException ignored) {
        } finally {
            clients.remove(socket);
        }
    }

    private static void send(Socket socket, JsonObject packet) {
        synchronized (socket) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((packet + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
            }
        }
    }
}
