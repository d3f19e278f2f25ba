// Replaces PubNub's network (pubsub.pubnub.com) as the PubNub 3.7.10 Java client calls it over HTTP:
// publish, v2 subscribe (a long poll answered when a message arrives), v2 history, time, push
// registration of devices on channels (v1/push) and presence leave/heartbeat. Messages are kept in
// memory per channel, seeded from event-data.json "pubnubHistory"; the keys are not told apart. A
// published message with a "pn_gcm" part is queued as a push for each device registered on its
// channel, which GcmPush delivers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class PubnubServer {

    /** A message on a channel at a timetoken (1/10 µs since 1970, as PubNub counts). */
    public static final class Message {
        public final String channel;
        public final long timetoken;
        public final JsonElement payload;

        Message(String channel, long timetoken, JsonElement payload) {
            this.channel = channel;
            this.timetoken = timetoken;
            this.payload = payload;
        }
    }

    /** A push for a device: the device token and the "data" of the message's pn_gcm part. */
    public static final class Push {
        public final String deviceToken;
        public final JsonObject data;

        Push(String deviceToken, JsonObject data) {
            this.deviceToken = deviceToken;
            this.data = data;
        }
    }

    /**
     * A subscribe waits at most 15 seconds before answering with no messages. PubNub holds its
     * long poll for a few minutes, so clients here poll again much sooner.
     */
    private static final long SUBSCRIBE_WAIT_MS = 15_000;

    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Set<String>> pushChannels = new HashMap<>();
    private final List<Push> pushes = new ArrayList<>();
    private long lastTimetoken;
    private boolean closed;

    PubnubServer(JsonObject data) {
        List<JsonObject> seed = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("pubnubHistory")) seed.add(e.getAsJsonObject());
        seed.sort((a, b) -> Integer.compare(b.get("minutesAgo").getAsInt(), a.get("minutesAgo").getAsInt()));
        for (JsonObject m : seed) {
            long timetoken = (System.currentTimeMillis() - m.get("minutesAgo").getAsLong() * 60_000L) * 10_000L;
            messages.add(new Message(m.get("channel").getAsString(), timetoken, m.get("message")));
        }
    }

    static boolean isPubnubPath(String path) {
        return path.startsWith("/publish/") || path.startsWith("/time/") || path.startsWith("/v2/subscribe/")
                || path.startsWith("/subscribe/") || path.startsWith("/v2/history/") || path.startsWith("/v1/push/")
                || path.startsWith("/v2/presence/");
    }

    /** Publishes as any publisher would (the event platform, or a test acting as another person). */
    public synchronized long publish(String channel, JsonElement payload) {
        long timetoken = Math.max(System.currentTimeMillis() * 10_000L, lastTimetoken + 1);
        lastTimetoken = timetoken;
        // Every published message is kept for history because the store query is never read,
        // whereas PubNub leaves a message sent with store=0 out of history.
        messages.add(new Message(channel, timetoken, payload));
        if (payload.isJsonObject() && payload.getAsJsonObject().has("pn_gcm")) {
            JsonObject gcm = payload.getAsJsonObject().getAsJsonObject("pn_gcm");
            JsonObject data = gcm.has("data") ? gcm.getAsJsonObject("data") : gcm;
            for (Map.Entry<String, Set<String>> device : pushChannels.entrySet()) {
                if (device.getValue().contains(channel)) pushes.add(new Push(device.getKey(), data));
            }
        }
        notifyAll();
        return timetoken;
    }

    /** The messages of a channel, oldest first. */
    public synchronized List<Message> history(String channel) {
        List<Message> result = new ArrayList<>();
        for (Message m : messages) if (m.channel.equals(channel)) result.add(m);
        return result;
    }

    /** Takes the pushes queued for devices since the last call. */
    public synchronized List<Push> takePushes() {
        List<Push> taken = new ArrayList<>(pushes);
        pushes.clear();
        return taken;
    }

    public synchronized Set<String> pushChannels(String deviceToken) {
        return new LinkedHashSet<>(pushChannels.getOrDefault(deviceToken, new LinkedHashSet<>()));
    }

    synchronized void close() {
        closed = true;
        notifyAll();
    }

    MockResponse handle(RecordedRequest request) {
        String[] s = StandIns.segments(request);
        Map<String, String> q = StandIns.query(request);
        if (s[0].equals("time")) {
            return array(new JsonPrimitive(now()));
        }
        // The publish and subscribe keys and the signature segment are never checked. A request
        // PubNub would refuse for a wrong key or signature is accepted here.
        if (s[0].equals("publish") && s.length >= 7) {
            // publish/{pub key}/{sub key}/{signature}/{channel}/{callback}/{message}
            JsonElement payload = JsonParser.parseString(s[6]);
            long timetoken = publish(s[4], payload);
            return array(new JsonPrimitive(1), new JsonPrimitive("Sent"), new JsonPrimitive(String.valueOf(timetoken)));
        }
        if (s[0].equals("v2") && s[1].equals("subscribe") && s.length >= 4) {
            // v2/subscribe/{sub key}/{channels}/0?tt={timetoken}
            return subscribe(s[2], Arrays.asList(s[3].split(",")), q.getOrDefault("tt", "0"));
        }
        if (s[0].equals("v2") && s[1].equals("history") && s.length >= 6) {
            // v2/history/sub-key/{sub key}/channel/{channel}
            return history(s[5], q);
        }
        // The type query is ignored, so gcm, apns and mpns registrations share one channel set per
        // device token, where PubNub keeps them apart by push type.
        if (s[0].equals("v1") && s[1].equals("push") && s.length >= 6) {
            // v1/push/sub-key/{sub key}/devices/{token}[/remove]?add=..&remove=..&type=gcm
            registerPush(s[5], s.length > 6 && s[6].equals("remove"), q.get("add"), q.get("remove"));
            return array(new JsonPrimitive(1), new JsonPrimitive("Modified Channels"));
        }
        // Presence requests are only acknowledged. Unlike PubNub, no occupancy is tracked and no
        // join, leave or timeout events are sent on the presence channels.
        if (s[0].equals("v2") && s[1].equals("presence")) {
            JsonObject body = new JsonObject();
            body.addProperty("status", 200);
            body.addProperty("message", "OK");
            body.addProperty("service", "Presence");
            if (s[s.length - 1].equals("leave")) body.addProperty("action", "leave");
            return StandIns.json(200, body);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", 400);
        body.addProperty("error", true);
        body.addProperty("message", "Invalid request: " + request.getPath());
        return StandIns.json(400, body);
    }

    /** The current timetoken; messages published later get a greater one. */
    private synchronized long now() {
        lastTimetoken = Math.max(System.currentTimeMillis() * 10_000L, lastTimetoken);
        return lastTimetoken;
    }

    private synchronized MockResponse subscribe(String subKey, List<String> channels, String since) {
        long after = Long.parseLong(since);
        List<Message> found = new ArrayList<>();
        if (after > 0) {
            long deadline = System.currentTimeMillis() + SUBSCRIBE_WAIT_MS;
            while (!closed) {
                for (Message m : messages) if (m.timetoken > after && channels.contains(m.channel)) found.add(m);
                long left = deadline - System.currentTimeMillis();
                if (!found.isEmpty() || left <= 0) break;
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        long next = after > 0 ? after : now();
        JsonArray m = new JsonArray();
        for (Message message : found) {
            next = Math.max(next, message.timetoken);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("a", "1");
            envelope.addProperty("f", 0);
            envelope.addProperty("i", "stand-in");
            JsonObject published = new JsonObject();
            published.addProperty("t", String.valueOf(message.timetoken));
            published.addProperty("r", 1);
            envelope.add("p", published);
            envelope.addProperty("k", subKey);
            envelope.addProperty("c", message.channel);
            envelope.add("d", message.payload);
            envelope.addProperty("b", message.channel);
            m.add(envelope);
        }
        JsonObject t = new JsonObject();
        t.addProperty("t", String.valueOf(next));
        t.addProperty("r", 1);
        JsonObject body = new JsonObject();
        body.add("t", t);
        body.add("m", m);
        return StandIns.json(200, body);
    }

    /**
     * PubNub's history: messages older than start and at or after end, the count newest of them
     * (or the count oldest with reverse=true, and with reverse=true and start alone the messages
     * newer than start), oldest first; then the first and last timetoken.
     */
    private synchronized MockResponse history(String channel, Map<String, String> q) {
        Long start = q.containsKey("start") ? Long.valueOf(q.get("start")) : null;
        Long end = q.containsKey("end") ? Long.valueOf(q.get("end")) : null;
        if (start != null && end != null && start < end) {
            Long swap = start;
            start = end;
            end = swap;
        }
        int count = Math.min(100, Integer.parseInt(q.getOrDefault("count", "100")));
        boolean reverse = Boolean.parseBoolean(q.get("reverse"));
        boolean withTokens = Boolean.parseBoolean(q.get("include_token"));
        List<Message> matching = new ArrayList<>();
        for (Message m : history(channel)) {
            boolean fromStart = start == null || (reverse && end == null ? m.timetoken > start : m.timetoken < start);
            if (fromStart && (end == null || m.timetoken >= end)) matching.add(m);
        }
        if (matching.size() > count) {
            matching = reverse ? matching.subList(0, count) : matching.subList(matching.size() - count, matching.size());
        }
        JsonArray list = new JsonArray();
        for (Message m : matching) {
            if (withTokens) {
                JsonObject entry = new JsonObject();
                entry.add("message", m.payload);
                entry.addProperty("timetoken", m.timetoken);
                list.add(entry);
            } else {
                list.add(m.payload);
            }
        }
        long first = matching.isEmpty() ? 0 : matching.get(0).timetoken;
        long last = matching.isEmpty() ? 0 : matching.get(matching.size() - 1).timetoken;
        return array(list, new JsonPrimitive(first), new JsonPrimitive(last));
    }

    private synchronized void registerPush(String token, boolean removeDevice, String add, String remove) {
        Set<String> channels = pushChannels.computeIfAbsent(token, k -> new LinkedHashSet<>());
        if (removeDevice) channels.clear();
        if (add != null) channels.addAll(Arrays.asList(add.split(",")));
        if (remove != null) channels.removeAll(Arrays.asList(remove.split(",")));
    }

    private static MockResponse array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement e : elements) array.add(e);
        return StandIns.json(200, array);
    }
}
