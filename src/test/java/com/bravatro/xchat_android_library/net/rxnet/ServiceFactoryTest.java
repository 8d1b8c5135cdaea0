/*
 * Starts a JDK HttpServer on a free loopback port before each test and checks that ServiceFactory,
 * built with that base URL, creates Retrofit services that call it. The handler records each
 * request URI and answers with a fixed JSON body. The test reads that body back through the Api
 * interface and compares the recorded path and query.
 */
package com.bravatro.xchat_android_library.net.rxnet;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class ServiceFactoryTest {

    /**
     * No leading slash, so Retrofit resolves the path against the base URL's path; the base URL
     * ends in a slash, as Retrofit requires.
     */
    interface Api {
        @GET("user/get")
        Single<Map<String, Object>> get(@Query("uid") long uid);
    }

    private HttpServer server;
    /**
     * Set on the server's handler thread and read on the test thread, hence the atomic reference.
     */
    private final AtomicReference<String> requested = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which getAddress reads back when the base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.set(exchange.getRequestURI().toString());
            byte[] body = "{\"code\":200,\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length is the exact byte count of the UTF-8 body, so the client reads
            // exactly that many bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void servicesCallTheConfiguredBaseUrl() {
        // create below is static and uses what this build configured, so build must run first.
        ServiceFactory.createBuilder(RuntimeEnvironment.getApplication())
                .setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .build();

        Map<String, Object> result = ServiceFactory.create(Api.class).get(42).blockingGet();

        assertEquals("ok", result.get("data"));
        // The recorded URI shows that the base URL's path was applied and that uid went out as the
        // query parameter 42.
        assertEquals("/user/get?uid=42", requested.get());
    }
}
