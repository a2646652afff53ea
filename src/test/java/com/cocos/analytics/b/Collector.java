/*
 * A local HTTP server on the loopback address for the upload tests: it queues each request body in
 * bodies and answers with the current status and an empty body.
 */
package com.cocos.analytics.b;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for the analytics collector, a game's server: on 127.0.0.1, it keeps each POST body and answers status. */
public class Collector implements AutoCloseable {

    public final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    /**
     * Volatile because the server's handler thread reads it while tests change it.
     */
    public volatile int status = 200;
    private final HttpServer server;

    public Collector() throws IOException {
        // Port 0 picks a free port, and url reads that port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, including /collect.
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Length -1 sends the status with an empty body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/collect";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
