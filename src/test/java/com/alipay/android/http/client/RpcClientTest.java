/*
 * Runs the RPC client end to end against a real local HTTP server: each test registers handlers by
 * path with serve, builds a Shop proxy aimed at one of them with shop, calls it, and then checks
 * what the server recorded next to the call's result or exception. The server records each
 * request's method and body in seen and its request count in hits. The server is created on a free
 * port before each test and stopped after it, so paths and counters never carry over between
 * tests. Handlers run on the server's threads, which is why both shared maps are concurrent.
 */
package com.alipay.android.http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RPC client against a JDK HttpServer on 127.0.0.1 started by each test. */
@RunWith(RobolectricTestRunner.class)
public class RpcClientTest {

    /**
     * Target of the JSON answer in the form test; the test expects its package-private fields to
     * be filled from the keys name and count.
     */
    public static class Item {
        String name;
        int count;
    }

    /**
     * Service interface the factory turns into a proxy; per the form test, a call posts the method
     * name and its arguments as method, arg0, arg1 and so on.
     */
    public interface Shop {
        Item find(String name, int count);

        String text();
    }

    /**
     * Scripted server reply; hit is the 1-based count of requests this path has received, so a
     * handler can behave differently on each attempt.
     */
    private interface Answer {
        void answer(HttpExchange exchange, int hit) throws IOException;
    }

    private HttpServer server;
    /**
     * Per path, the number of requests received; serve resets it when it registers the path.
     */
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<String, AtomicInteger>();
    /**
     * Per path, the last request as its method, a space and its body; a test may also store extra
     * values here under its own keys.
     */
    private final Map<String, String> seen = new ConcurrentHashMap<String, String>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which shop reads back; a backlog of 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private void serve(final String path, final Answer answer) {
        hits.put(path, new AtomicInteger());
        // Contexts match by path prefix, so a request to /loop/3 still reaches the /loop handler
        // and counts as one of its hits.
        server.createContext(path, exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // The whole body is drained before answering, so seen holds exactly what the client
            // sent; a GET has an empty body, hence the value "GET ".
            for (int b; (b = in.read()) != -1; ) {
                body.write(b);
            }
            seen.put(path, exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            // If answer throws, close below is skipped and the exception leaves the handler, which
            // is how the retry test drops a connection without replying.
            answer.answer(exchange, hits.get(path).incrementAndGet());
            exchange.close();
        });
    }

    private static void reply(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // Headers must be set before this call; the length given makes the server send a
        // fixed-length body.
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }

    private Shop shop(String path, boolean cache) {
        // Each call builds a new factory and proxy, so anything kept across calls, such as
        // cookies, must live outside them.
        ServiceConfig config = new ServiceConfig("http://127.0.0.1:" + server.getAddress().getPort() + path);
        config.setCache(cache);
        return new ServiceFactory(RuntimeEnvironment.getApplication()).create(Shop.class, config);
    }

    @Test
    public void callPostsItsArgumentsAsFormAndReturnsTheParsedAnswer() throws Exception {
        serve("/gw", (exchange, hit) -> {
            seen.put("encoding", exchange.getRequestHeaders().getFirst("Accept-Encoding"));
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(zipped);
            gzip.write("{\"name\":\"茶 tea\",\"count\":3}".getBytes("UTF-8"));
            gzip.close();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            // The body is gzipped and labelled as such, so the test passes only if the client
            // decompresses it before parsing the JSON.
            reply(exchange, 200, "application/json; charset=utf-8", zipped.toByteArray());
        });

        // The name has a space and a non-ASCII character to exercise URL encoding: the expected
        // body percent-encodes the character's UTF-8 bytes and turns the space into a plus.
        Item item = shop("/gw", false).find("茶 tea", 3);

        assertEquals("POST method=find&arg0=%E8%8C%B6+tea&arg1=3", seen.get("/gw"));
        assertEquals("gzip", seen.get("encoding"));
        assertEquals("茶 tea", item.name);
        assertEquals(3, item.count);
    }

    @Test
    public void serverErrorThrowsWithStatusAndIsNotRetried() {
        serve("/err", (exchange, hit) -> reply(exchange, 500, "text/plain", "boom".getBytes()));
        try {
            shop("/err", false).text();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 500") && e.getMessage().endsWith("boom"));
        }
        // Exactly one request: a status error is not retried, unlike the dropped connections
        // below.
        assertEquals(1, hits.get("/err").get());
    }

    @Test
    public void redirectedPostGetsTheNewLocationsAnswer() {
        serve("/old", (exchange, hit) -> {
            exchange.getResponseHeaders().set("Location", "/new");
            exchange.sendResponseHeaders(302, -1);
        });
        serve("/new", (exchange, hit) -> reply(exchange, 200, "text/plain", "moved".getBytes()));

        assertEquals("moved", shop("/old", false).text());
        // The 302 turns the POST into a GET with no body at the new location.
        assertEquals("GET ", seen.get("/new"));
    }

    @Test
    public void redirectsStopAtTheClientsLimit() {
        serve("/loop", (exchange, hit) -> {
            exchange.getResponseHeaders().set("Location", "/loop/" + hit);
            exchange.sendResponseHeaders(302, -1);
        });
        try {
            shop("/loop", false).text();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("HTTP 302"));
        }
        // Six hits are the first request plus five followed redirects; the sixth 302 is then
        // reported as an error instead of being followed.
        assertEquals(6, hits.get("/loop").get());
    }

    @Test
    public void droppedConnectionIsRetriedThreeTimes() {
        serve("/flaky", (exchange, hit) -> {
            if (hit == 1) {
                throw new IOException("drop the connection");
            }
            reply(exchange, 200, "text/plain", "ok".getBytes());
        });
        serve("/dead", (exchange, hit) -> {
            throw new IOException("drop the connection");
        });

        assertEquals("ok", shop("/flaky", false).text());
        // The first attempt ends without a reply and the second succeeds, giving two hits.
        assertEquals(2, hits.get("/flaky").get());
        try {
            shop("/dead", false).text();
            fail();
        } catch (IllegalStateException e) {
            // Four hits are the first attempt and three retries, after which the failure surfaces
            // as IllegalStateException.
            assertEquals(4, hits.get("/dead").get());
        }
    }

    @Test
    public void cacheTimeComesFromCacheControlElseExpires() throws Exception {
        // Each case gets its own path, so counters and cached answers stay apart. One hit means
        // the second call came from the cache: max-age=60 caches, max-age=0 and a max-age with no
        // value do not, no-cache wins over Expires, a far Expires on its own caches, and no header
        // at all does not.
        String[][] cases = {
                // Cache-Control, Expires, hits for two calls 200 ms apart
                {"public, max-age=60", null, "1"},
                {"max-age=0", null, "2"},
                {"a=1, max-age", null, "2"},
                {"no-cache", "Thu, 01 Jan 1970 00:00:00 GMT", "2"},
                {null, "Fri, 31 Dec 2100 23:59:59 GMT", "1"},
                {null, null, "2"},
        };
        for (int i = 0; i < cases.length; i++) {
            final String[] c = cases[i];
            serve("/cache" + i, (exchange, hit) -> {
                if (c[0] != null) {
                    exchange.getResponseHeaders().set("Cache-Control", c[0]);
                }
                if (c[1] != null) {
                    exchange.getResponseHeaders().set("Expires", c[1]);
                }
                reply(exchange, 200, "text/plain", ("answer " + hit).getBytes());
            });
            Shop shop = shop("/cache" + i, true);
            assertEquals("answer 1", shop.text());
            // The pause lets an answer with a zero lifetime expire before the second call.
            Thread.sleep(200);
            shop.text();
            // The message names the failing case's headers.
            assertEquals(c[0] + " / " + c[1], Integer.parseInt(c[2]), hits.get("/cache" + i).get());
        }
    }

    @Test
    public void answerHeadersAndCharsetAreRead() throws Exception {
        serve("/gbk", (exchange, hit) -> {
            exchange.getResponseHeaders().set("X-Token", "t1");
            reply(exchange, 200, "text/plain; charset=GBK", "中文".getBytes("GBK"));
        });
        assertEquals("中文", shop("/gbk", false).text());

        // Goes past the proxy to the client underneath, whose result exposes the response headers
        // and charset.
        Request request = new Request("http://127.0.0.1:" + server.getAddress().getPort() + "/gbk");
        HttpManager.getInstance(RuntimeEnvironment.getApplication()).execute(request).get();
        // The server sent X-Token, so reading it as x-token expects header lookup to ignore case.
        assertEquals("t1", request.getResult().getHeaders().get("x-token"));
        // The charset comes from the Content-Type parameter, which is also what decoded the GBK
        // body above.
        assertEquals("GBK", request.getResult().getData().charset);
    }

    @Test
    public void cookiesSetByTheServerGoWithLaterCalls() {
        serve("/login", (exchange, hit) -> {
            exchange.getResponseHeaders().set("Set-Cookie", "sid=42; Path=/");
            reply(exchange, 200, "text/plain", "in".getBytes());
        });
        serve("/me", (exchange, hit) -> {
            // String.valueOf turns a missing Cookie header into "null", so the assertion fails
            // with a readable value instead of an exception.
            reply(exchange, 200, "text/plain", String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")).getBytes());
        });
        shop("/login", false).text();
        // Only the name=value pair comes back; the Path attribute is not sent.
        assertEquals("sid=42", shop("/me", false).text());
    }
}
