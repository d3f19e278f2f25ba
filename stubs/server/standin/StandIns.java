// Starts the stand-ins of the app's outside servers on one loopback port: the event platform's API
// (EventPlatformServer), PubNub (PubnubServer) and Amazon Cognito (CognitoServer), all fed from
// event-data.json. A request is routed by its shape: an X-Amz-Target header goes to Cognito, PubNub's
// paths to PubNub, the rest to the event platform. The app is pointed at them by the one setting
// -Deventsvc.host=127.0.0.1:<port> (PROPERTY). Run alone: java standin.StandIns [port];
// -Dstandin.log=true prints each request and its status.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandIns implements Closeable {

    public static final String PROPERTY = "eventsvc.host";

    public final MockWebServer server = new MockWebServer();
    public final CognitoServer cognito;
    public final PubnubServer pubnub;
    public final EventPlatformServer platform;

    private StandIns(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        String base = "http://127.0.0.1:" + server.getPort();
        JsonObject data = loadData(base);
        cognito = new CognitoServer(data);
        pubnub = new PubnubServer(data);
        platform = new EventPlatformServer(data, base, cognito, pubnub);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response;
                try {
                    // Unlike the real services, which answer on hosts of their own, every request
                    // reaches this one port, so a Cognito call is told apart only by the
                    // X-Amz-Target header that Amazon's JSON APIs send, whatever its value.
                    if (request.getHeader("X-Amz-Target") != null) response = cognito.handle(request);
                    else if (PubnubServer.isPubnubPath(request.getPath())) response = pubnub.handle(request);
                    else response = platform.handle(request);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    response = json(500, error("server_error", String.valueOf(e)));
                }
                if (Boolean.getBoolean("standin.log")) {
                    String target = request.getHeader("X-Amz-Target");
                    System.out.println("[stand-in] " + request.getMethod() + " " + (target != null ? target : request.getPath())
                            + " -> " + response.getStatus());
                }
                return response;
            }
        });
    }

    /** Starts the stand-ins on a free port. */
    public static StandIns start() throws IOException {
        return new StandIns(0);
    }

    /** The value of the setting: host:port of the stand-ins. */
    public String hostPort() {
        return "127.0.0.1:" + server.getPort();
    }

    @Override
    public void close() throws IOException {
        pubnub.close();
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        StandIns standIns = new StandIns(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-ins running: -D" + PROPERTY + "=" + standIns.hostPort());
        Thread.currentThread().join();
    }

    static JsonObject loadData(String base) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        try (Reader reader = new InputStreamReader(StandIns.class.getResourceAsStream("event-data.json"), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; (n = reader.read(buffer)) > 0; ) text.append(buffer, 0, n);
            String json = text.toString().replace("{base}", base)
                    .replace("{day0}", day.format(new Date(now)))
                    .replace("{day1}", day.format(new Date(now + 86_400_000L)));
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("event-data.json", e);
        }
    }

    // ---- shared by the stand-ins ----

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    static JsonObject error(String error, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("message", message);
        return body;
    }

    /** The fields of a form body or of a query string. */
    static Map<String, String> form(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(decode(key), decode(value));
        }
        return fields;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Map<String, String> query(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        return form(q < 0 ? "" : path.substring(q + 1));
    }

    /** The decoded segments of the request's path, without the query. */
    static String[] segments(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String[] parts = path.replaceFirst("^/+", "").split("/", -1);
        for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i].replace("+", "%2B"));
        return parts;
    }
}
