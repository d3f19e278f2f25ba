// Replaces the event platform's REST API (https://api.eventsvc.example/ and dev-api.…, reached
// through api/EventApi): answers each endpoint from the event data set (event-data.json) and from
// what the app has posted since (stars, ratings, hellos, meetings, device tokens, profiles and
// avatars, user and message logs). It checks the client credential and issues the access tokens
// (POST auth) that it then requires when a request carries one, takes the signed-in person from the
// Cognito stand-in's access token (X-Cognito-Token), checks event codes (eventLogin) and private-app
// passcodes (validatePasscode), tells the people concerned of hellos and meetings through the PubNub
// stand-in, and serves the images that the data names ({base}/img/...), drawn as plain PNGs.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Routes every request through handle, which is synchronized together with the public entry
 * points, so that the collections, the token maps and the one shared lastId counter all change
 * under a single lock. handle checks its routes in a fixed order: images and uploaded avatars need
 * no credential, and POST auth is answered before the Authorization check. Event content needs
 * only that check. The routes after me(request) also need a signed-in person, and otherwise answer
 * 401 for personal paths and 404 for anything else. Each new star, rating, hello, meeting and
 * avatar version takes the next lastId, so its id is never repeated within one server.
 */
public final class EventPlatformServer {

    private final JsonObject data;
    private final String base;
    private final CognitoServer cognito;
    private final PubnubServer pubnub;
    private final Map<String, String> tokens = new HashMap<>();        // access token -> person id ("" = the app)
    private final Map<String, String> refreshTokens = new HashMap<>(); // refresh token -> person id
    private final Map<String, byte[]> avatars = new HashMap<>();
    private int lastId;

    /** What the app has posted, newest last. */
    public final List<JsonObject> stars = new ArrayList<>(), ratings = new ArrayList<>(), hellos = new ArrayList<>(),
            meetings = new ArrayList<>(), deviceTokens = new ArrayList<>(), userLogs = new ArrayList<>(), messageLogs = new ArrayList<>();

    EventPlatformServer(JsonObject data, String base, CognitoServer cognito, PubnubServer pubnub) {
        this.data = data;
        this.base = base;
        this.cognito = cognito;
        this.pubnub = pubnub;
        for (JsonElement h : data.getAsJsonArray("hellos")) hellos.add(h.getAsJsonObject());
        for (JsonElement m : data.getAsJsonArray("meetings")) meetings.add(m.getAsJsonObject());
    }

    /** One request: its method, path segments and the parts a pattern's "*" matched. */
    private static final class Call {
        final String method;
        final String[] seg;
        String[] p;

        Call(String method, String[] seg) {
            this.method = method;
            this.seg = seg;
        }

        boolean is(String method, String pattern) {
            String[] pat = pattern.split("/");
            if (!method.equals(this.method) || pat.length != seg.length) return false;
            List<String> parts = new ArrayList<>();
            for (int i = 0; i < pat.length; i++) {
                if (pat[i].equals("*")) parts.add(seg[i]);
                else if (!pat[i].equals(seg[i])) return false;
            }
            p = parts.toArray(new String[0]);
            return true;
        }
    }

    synchronized MockResponse handle(RecordedRequest request) {
        Call c = new Call(request.getMethod(), StandIns.segments(request));
        Map<String, String> q = StandIns.query(request);
        byte[] body = request.getBody().readByteArray();
        if (c.is("GET", "img/*")) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(c.p[0])));
        if (c.is("GET", "avatars/*")) {
            byte[] image = avatars.get(c.p[0]);
            return image == null ? notFound("avatar") : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(image));
        }
        if (c.is("POST", "auth")) return auth(request, StandIns.form(new String(body, StandardCharsets.UTF_8)));
        if (!appAuthorized(request)) return StandIns.json(401, StandIns.error("invalid_token", "The access token is not valid."));
        if (c.is("POST", "eventLogin")) return eventLogin(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());

        // ---- the event's content ----
        if (c.is("GET", "events/*")) {
            JsonObject event = event(c.p[0]);
            return event == null ? notFound("event") : ok(publicEvent(event));
        }
        if (c.is("GET", "events/*/privateApp")) return privateApp(c.p[0]);
        if (c.is("POST", "events/*/validatePasscode")) return validatePasscode(c.p[0], JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        if (c.is("GET", "events/*/menus")) return ok(withLastUpdated(list("menus", c.p[0])));
        if (c.is("GET", "menus/*")) {
            JsonObject menu = findIn(data.getAsJsonArray("menus"), c.p[0]);
            if (menu == null) return notFound("menus");
            JsonArray one = new JsonArray();
            one.add(menu);
            return ok(withLastUpdated(one).get(0));
        }
        if (c.is("GET", "events/*/sessions")) return ok(list("sessions", c.p[0]));
        if (c.is("GET", "sessions/*")) return byId("sessions", c.p[0]);
        if (c.is("GET", "events/*/sessions/*/sessiongroups")) return ok(toArray(where(list("sessionGroups", c.p[0]), "sessionId", c.p[1])));
        if (c.is("GET", "sessiongroups/*")) return byId("sessionGroups", c.p[0]);
        if (c.is("GET", "events/*/sessionsets")) return ok(list("sessionSets", c.p[0]));
        if (c.is("GET", "events/*/people")) return ok(q.containsKey("role") ? toArray(where(list("people", c.p[0]), "role", q.get("role"))) : list("people", c.p[0]));
        if (c.is("GET", "people/*")) return byId("people", c.p[0]);
        if (c.is("GET", "events/*/people/*/sessions")) return ok(speakerSessions(c.p[0], c.p[1]));
        if (c.is("GET", "events/*/peoplecategories")) return ok(filter(list("peopleCategories", c.p[0]), q.get("where")));
        if (c.is("GET", "events/*/companies")) return ok(filter(list("companies", c.p[0]), q.get("where")));
        if (c.is("GET", "companies/*")) return byId("companies", c.p[0]);
        if (c.is("GET", "events/*/companycategories")) return ok(list("companyCategories", c.p[0]));
        if (c.is("GET", "events/*/maps")) return ok(list("maps", c.p[0]));
        if (c.is("GET", "maps/*")) return byId("maps", c.p[0]);
        if (c.is("GET", "events/*/pages")) return ok(list("pages", c.p[0]));
        if (c.is("GET", "pages/*")) return byId("pages", c.p[0]);
        if (c.is("GET", "events/*/webUrls")) return ok(list("webUrls", c.p[0]));
        if (c.is("GET", "webUrls/*")) return byId("webUrls", c.p[0]);
        if (c.is("GET", "events/*/featureds")) return ok(list("featureds", c.p[0]));
        if (c.is("GET", "featureds/*")) return byId("featureds", c.p[0]);
        if (c.is("GET", "events/*/photoCategories")) return ok(list("photoCategories", c.p[0]));
        if (c.is("GET", "events/*/photos")) return ok(list("photos", c.p[0]));
        if (c.is("GET", "events/*/tags")) return ok(list("tags", c.p[0]));
        if (c.is("GET", "events/*/ticketTypes")) return ok(list("ticketTypes", c.p[0]));
        if (c.is("GET", "events/*/rateSettings")) return ok(list("rateSettings", c.p[0]));
        if (c.is("GET", "events/*/pubnubkeysets")) return ok(list("pubnubKeysets", c.p[0]));
        if (c.is("GET", "events/*/helloConfigs")) return helloConfig(c.p[0]);
        if (c.is("GET", "events/*/bannerConfig") || c.is("GET", "events/*/agendaConfig") || c.is("GET", "events/*/companyConfig")
                || c.is("GET", "events/*/peopleConfig") || c.is("GET", "events/*/leadRetrievalConfig")) {
            if (event(c.p[0]) == null) return notFound("event");
            JsonObject config = data.getAsJsonObject(c.seg[2]).deepCopy();
            if (!c.seg[2].equals("bannerConfig")) config.addProperty("eventId", c.p[0]);
            return ok(config);
        }
        if (c.is("GET", "events/*/userPoolConfig")) return event(c.p[0]) == null ? notFound("event") : ok(data.getAsJsonObject("userPool"));
        if (c.is("POST", "events/*/validateEmail")) return validateEmail(c.p[0], StandIns.form(new String(body, StandardCharsets.UTF_8)).get("email"));
        if (c.is("GET", "people/*/meetingSlots")) return ok(meetingSlots(c.p[0]));
        if (c.is("POST", "events/*/userLogs")) return logged(userLogs, c.p[0], null, body);
        if (c.is("POST", "events/*/deviceTokens")) return deviceToken(c.p[0], me(request), StandIns.form(new String(body, StandardCharsets.UTF_8)));
        if (c.is("POST", "events/*/ratings")) return rate(c.p[0], null, me(request), JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        if (c.is("POST", "ratings/*")) return rate(null, c.p[0], me(request), JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());

        // ---- the signed-in person's own ----
        String me = me(request);
        if (me == null) {
            boolean personal = c.seg[0].matches("users|stars|hellos|meetings") || c.seg[0].equals("people") && c.method.equals("POST")
                    || c.seg[0].equals("events") && c.seg.length > 2 && c.seg[2].matches("stars|messageLogs|user|hellos|meetings");
            return personal ? StandIns.json(401, StandIns.error("invalid_cognito_access_token", "Sign in to use this."))
                    : notFound("resource " + request.getMethod() + " " + request.getPath());
        }
        if (c.is("GET", "users/me")) return byId("people", me);
        if (c.is("GET", "users/me/visitedCompanies")) {
            JsonObject visited = data.getAsJsonObject("visitedCompanies");
            return ok(visited.has(me) ? visited.get(me) : new JsonArray());
        }
        if (c.is("POST", "people/*")) return updateProfile(me, c.p[0], JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        if (c.is("POST", "people/*/avatar")) return uploadAvatar(me, c.p[0], request.getHeader("Content-Type"), body);
        if (c.is("GET", "events/*/stars")) return ok(toArray(where(where(stars, "eventId", c.p[0]), "personId", me)));
        if (c.is("POST", "events/*/stars")) return addStar(c.p[0], me, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
        if (c.is("DELETE", "stars/*")) {
            JsonObject star = find(stars, c.p[0]);
            if (star == null || !me.equals(star.get("personId").getAsString())) return notFound("star");
            stars.remove(star);
            return ok(star);
        }
        if (c.is("POST", "events/*/messageLogs")) return logged(messageLogs, c.p[0], me, body);
        if (c.is("GET", "events/*/user/me/hellos")) return ok(mine(hellos, c.p[0], me));
        if (c.is("POST", "events/*/hellos")) return sendHello(c.p[0], me, StandIns.form(new String(body, StandardCharsets.UTF_8)).get("to"));
        if (c.is("POST", "hellos/*/*")) return reactToHello(me, c.p[0], c.p[1]);
        if (c.is("GET", "events/*/user/me/meetings")) return ok(mine(meetings, c.p[0], me));
        if (c.is("POST", "events/*/meetings")) return createMeeting(c.p[0], me, StandIns.form(new String(body, StandardCharsets.UTF_8)));
        if (c.is("POST", "meetings/*/*")) return updateMeeting(me, c.p[0], c.p[1]);
        return notFound("resource " + request.getMethod() + " " + request.getPath());
    }

    // ---- authentication ----

    private MockResponse auth(RecordedRequest request, Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", "");
        String person;
        if (grant.equals("client_credentials")) {
            if (!request.getHeaders().values("Authorization").contains("Basic " + data.get("clientCredentials").getAsString())) {
                return StandIns.json(401, StandIns.error("invalid_client", "The client credentials are not valid."));
            }
            person = "";
        } else if (grant.equals("password")) {
            CognitoServer.User user = cognito.user(form.getOrDefault("event_id", ""), form.getOrDefault("email", ""));
            if (user == null || !user.status.equals("CONFIRMED") || !user.password.equals(form.get("password"))) {
                return StandIns.json(400, StandIns.error("invalid_grant", "Incorrect e-mail or password."));
            }
            person = user.personId;
        } else if (grant.equals("refresh_token") && refreshTokens.containsKey(form.get("refresh_token"))) {
            person = refreshTokens.get(form.get("refresh_token"));
        } else {
            return StandIns.json(400, StandIns.error("unsupported_grant_type", "Grant type " + grant + " is not supported."));
        }
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(token, person);
        refreshTokens.put(refresh, person);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token);
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", 3600);
        out.addProperty("refresh_token", refresh);
        return ok(out);
    }

    /** No credential, the client credential or a token issued here; anything else is refused. */
    private boolean appAuthorized(RecordedRequest request) {
        for (String value : request.getHeaders().values("Authorization")) {
            boolean known = value.equals("Basic " + data.get("clientCredentials").getAsString())
                    || value.startsWith("Bearer ") && tokens.containsKey(value.substring(7));
            if (!known) return false;
        }
        return true;
    }

    /** The signed-in person: from the Cognito access token, else from a password-grant token. */
    private String me(RecordedRequest request) {
        String cognitoToken = request.getHeader("X-Cognito-Token");
        if (cognitoToken != null) {
            CognitoServer.User user = cognito.userForAccessToken(cognitoToken);
            return user == null ? null : user.personId;
        }
        for (String value : request.getHeaders().values("Authorization")) {
            String person = value.startsWith("Bearer ") ? tokens.get(value.substring(7)) : null;
            if (person != null && !person.isEmpty()) return person;
        }
        return null;
    }

    private MockResponse eventLogin(JsonObject login) {
        String code = login.has("passcode") ? login.get("passcode").getAsString().trim() : "";
        for (JsonElement e : data.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject();
            if (!event.get("code").getAsString().equalsIgnoreCase(code)) continue;
            if (event.has("maxUsage") && event.get("usage").getAsInt() >= event.get("maxUsage").getAsInt()) {
                return StandIns.json(403, StandIns.error("max_usage_reached",
                        "The code " + code + " has been used " + event.get("usage").getAsInt() + " of " + event.get("maxUsage").getAsInt() + " times."));
            }
            event.addProperty("usage", event.has("usage") ? event.get("usage").getAsInt() + 1 : 1);
            JsonObject detail = publicEvent(event);
            JsonObject privateApp = event.getAsJsonObject("privateApp");
            boolean isPrivate = privateApp.get("isEnabled").getAsBoolean();
            detail.addProperty("privateApp", isPrivate);
            detail.addProperty("notificationModule", event.has("notificationsModule") && event.get("notificationsModule").getAsBoolean());
            JsonArray keysets = list("pubnubKeysets", event.get("id").getAsString());
            if (keysets.size() > 0) {
                detail.add("pubnubPublishKey", keysets.get(0).getAsJsonObject().get("publishKey"));
                detail.add("pubnubSubscribeKey", keysets.get(0).getAsJsonObject().get("subscribeKey"));
            }
            JsonObject out = new JsonObject();
            out.add("eventDetail", detail);
            out.addProperty("privateAppType", isPrivate ? privateApp.get("type").getAsString() : "NONE");
            return ok(out);
        }
        return StandIns.json(400, StandIns.error("code_invalid", "There is no event with the code " + code + "."));
    }

    private MockResponse privateApp(String eventId) {
        JsonObject event = event(eventId);
        if (event == null) return notFound("event");
        JsonObject privateApp = event.getAsJsonObject("privateApp");
        JsonObject out = new JsonObject();
        out.addProperty("eventId", eventId);
        out.add("isEnabled", privateApp.get("isEnabled"));
        out.add("type", privateApp.get("type"));
        out.add("pollInterval", privateApp.get("pollInterval"));
        out.add("styles", privateApp.has("styles") ? privateApp.get("styles") : JsonNull.INSTANCE);
        // A shared passcode is checked by the app itself; personal ones only here (validatePasscode).
        out.add("passcode", privateApp.get("type").getAsString().equals("passcode") && privateApp.has("passcode") ? privateApp.get("passcode") : JsonNull.INSTANCE);
        return ok(out);
    }

    private MockResponse validatePasscode(String eventId, JsonObject request) {
        JsonObject event = event(eventId);
        if (event == null) return notFound("event");
        String passcode = request.has("passcode") ? request.get("passcode").getAsString() : "";
        JsonObject privateApp = event.getAsJsonObject("privateApp");
        String userId = null;
        boolean valid = false;
        if (privateApp.has("passcode")) valid = privateApp.get("passcode").getAsString().equalsIgnoreCase(passcode);
        if (event.has("userPasscodes")) {
            for (Map.Entry<String, JsonElement> entry : event.getAsJsonObject("userPasscodes").entrySet()) {
                if (entry.getValue().getAsString().equals(passcode)) {
                    userId = entry.getKey();
                    valid = true;
                }
            }
        }
        if (!valid) return StandIns.json(401, StandIns.error("passcode_invalid", "The passcode is not valid."));
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        return ok(out);
    }

    private MockResponse validateEmail(String eventId, String email) {
        CognitoServer.User user = email == null ? null : cognito.user(eventId, email.trim());
        JsonObject out = new JsonObject();
        out.addProperty("emailValid", email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"));
        out.addProperty("accountExists", user != null);
        out.addProperty("accountEnabled", user != null);
        out.addProperty("accountStatus", user == null ? "UNKNOWN" : user.status);
        return ok(out);
    }

    // ---- content ----

    private JsonObject event(String id) {
        return findIn(data.getAsJsonArray("events"), id);
    }

    private static JsonObject publicEvent(JsonObject event) {
        JsonObject copy = event.deepCopy();
        for (String secret : new String[] {"code", "maxUsage", "usage", "privateApp", "userPasscodes"}) copy.remove(secret);
        return copy;
    }

    /** The items of a collection of the data set that belong to the event. */
    private JsonArray list(String collection, String eventId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(collection)) {
            if (eventId.equals(e.getAsJsonObject().get("eventId").getAsString())) out.add(e);
        }
        return out;
    }

    /** Copies of the menus whose links carry lastUpdated: the newest updatedAt of the linked resource's items. */
    private JsonArray withLastUpdated(JsonArray menus) {
        Map<String, String> collections = Map.of("featureds", "featureds", "sessions", "sessions", "people", "people", "attendees", "people",
                "exhibitors", "companies", "sponsors", "companies", "pages", "pages", "maps", "maps", "photos", "photos");
        JsonArray out = new JsonArray();
        for (JsonElement m : menus) {
            JsonObject menu = m.getAsJsonObject().deepCopy();
            for (JsonElement i : menu.getAsJsonArray("items")) {
                JsonObject link = i.getAsJsonObject().getAsJsonObject("link");
                String collection = link == null ? null : collections.get(link.get("resourceName").getAsString());
                if (collection == null) continue;
                String newest = null;
                for (JsonElement e : list(collection, menu.get("eventId").getAsString())) {
                    JsonElement updated = e.getAsJsonObject().get("updatedAt");
                    if (updated != null && (newest == null || updated.getAsString().compareTo(newest) > 0)) newest = updated.getAsString();
                }
                if (newest != null) link.addProperty("lastUpdated", newest);
            }
            out.add(menu);
        }
        return out;
    }

    /** Changes a field of an item of the data set, as the event's organiser does; the item's updatedAt becomes now. */
    public synchronized void update(String collection, String id, String field, String value) {
        JsonObject item = findIn(data.getAsJsonArray(collection), id);
        item.addProperty(field, value);
        item.addProperty("updatedAt", StandIns.now());
    }

    private MockResponse byId(String collection, String id) {
        JsonObject item = findIn(data.getAsJsonArray(collection), id);
        return item == null ? notFound(collection) : ok(item);
    }

    private static JsonObject findIn(Iterable<JsonElement> items, String id) {
        for (JsonElement e : items) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject o : items) if (id.equals(o.get("id").getAsString())) return o;
        return null;
    }

    /** The items whose field equals the value, or, for an array field, contains it. */
    private static List<JsonObject> where(Iterable<? extends JsonElement> items, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(field);
            boolean match = v != null && v.isJsonPrimitive() && v.getAsString().equals(value);
            if (v != null && v.isJsonArray()) {
                for (JsonElement x : v.getAsJsonArray()) match |= x.isJsonPrimitive() && x.getAsString().equals(value);
            }
            if (match) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Applies a where={"field":"value",...} filter. */
    private static JsonArray filter(JsonArray items, String whereJson) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : items) result.add(e.getAsJsonObject());
        if (whereJson != null) {
            for (Map.Entry<String, JsonElement> condition : JsonParser.parseString(whereJson).getAsJsonObject().entrySet()) {
                result = where(result, condition.getKey(), condition.getValue().getAsString());
            }
        }
        return toArray(result);
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o);
        return out;
    }

    private JsonArray speakerSessions(String eventId, String personId) {
        List<String> groupIds = new ArrayList<>();
        for (JsonObject group : where(list("sessionGroups", eventId), "people", personId)) groupIds.add(group.get("id").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement session : list("sessions", eventId)) {
            for (JsonElement group : session.getAsJsonObject().getAsJsonArray("groups")) {
                if (groupIds.contains(group.getAsString())) {
                    out.add(session);
                    break;
                }
            }
        }
        return out;
    }

    private MockResponse helloConfig(String eventId) {
        JsonArray configs = list("helloConfigs", eventId);
        if (configs.size() > 0) return ok(configs.get(0));
        if (event(eventId) == null) return notFound("event");
        JsonObject off = new JsonObject();
        off.addProperty("eventId", eventId);
        off.addProperty("enabled", false);
        off.addProperty("autoConnect", false);
        off.addProperty("type", "message");
        return ok(off);
    }

    // ---- what the app posts ----

    private MockResponse logged(List<JsonObject> log, String eventId, String personId, byte[] body) {
        JsonObject entry = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        entry.addProperty("eventId", eventId);
        if (personId != null) entry.addProperty("personId", personId);
        log.add(entry);
        JsonObject out = new JsonObject();
        out.addProperty("status", "logged");
        return ok(out);
    }

    private MockResponse deviceToken(String eventId, String personId, Map<String, String> form) {
        String token = form.get("token");
        if (token == null || token.isEmpty()) return StandIns.json(400, StandIns.error("token_missing", "No device token."));
        deviceTokens.removeIf(t -> t.get("token").getAsString().equals(token));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("gateway", form.getOrDefault("gateway", "gcm"));
        out.addProperty("eventChannelId", eventId);
        out.addProperty("pubnubChannelId", personId);
        deviceTokens.add(out);
        return ok(out);
    }

    private MockResponse rate(String eventId, String ratingId, String personId, JsonObject body) {
        JsonObject rating = ratingId == null ? new JsonObject() : find(ratings, ratingId);
        if (rating == null) return notFound("rating");
        if (ratingId != null && personId != null && !personId.equals(str(rating, "personId"))) return forbidden("This rating is not yours.");
        String objectType = body.has("objectType") ? body.get("objectType").getAsString() : str(rating, "objectType");
        int maxStars = 5;
        for (JsonObject setting : where(data.getAsJsonArray("rateSettings"), "objectType", objectType)) maxStars = setting.get("maxStars").getAsInt();
        int stars = body.has("stars") ? body.get("stars").getAsInt() : 0;
        if (stars < 1 || stars > maxStars) return StandIns.json(400, StandIns.error("stars_invalid", "Stars must be 1 to " + maxStars + "."));
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().matches("id|eventId|personId")) rating.add(field.getKey(), field.getValue());
        }
        if (ratingId == null) {
            rating.addProperty("id", "rating-" + (++lastId));
            rating.addProperty("eventId", eventId);
            rating.addProperty("personId", personId);
            ratings.add(rating);
        }
        return ok(rating);
    }

    private MockResponse addStar(String eventId, String me, JsonObject body) {
        String resourceId = str(body, "resourceId");
        if (resourceId == null) return StandIns.json(400, StandIns.error("resource_missing", "No resourceId."));
        for (JsonObject star : where(where(stars, "eventId", eventId), "personId", me)) {
            if (resourceId.equals(str(star, "resourceId"))) return ok(star);
        }
        JsonObject star = new JsonObject();
        star.addProperty("id", "star-" + (++lastId));
        star.addProperty("eventId", eventId);
        star.addProperty("personId", me);
        star.addProperty("resourceId", resourceId);
        star.addProperty("resourceName", str(body, "resourceName"));
        stars.add(star);
        return ok(star);
    }

    private MockResponse updateProfile(String me, String personId, JsonObject user) {
        if (!me.equals(personId)) return forbidden("This profile is not yours.");
        JsonObject person = findIn(data.getAsJsonArray("people"), personId);
        for (String field : new String[] {"firstName", "lastName", "company", "jobTitle", "avatar", "profile"}) {
            if (user.has(field) && !user.get(field).isJsonNull()) person.add(field, user.get(field));
        }
        person.addProperty("displayName", str(person, "firstName") + " " + str(person, "lastName"));
        person.addProperty("updatedAt", StandIns.now());
        return ok(person);
    }

    /** Takes the first part of the multipart body as the image. */
    private MockResponse uploadAvatar(String me, String personId, String contentType, byte[] body) {
        if (!me.equals(personId)) return forbidden("This profile is not yours.");
        String boundary = contentType == null ? null : contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = boundary == null ? -1 : text.indexOf("\r\n--" + boundary, start);
        if (start < 0 || end < 0) return StandIns.json(400, StandIns.error("avatar_missing", "No image in the request."));
        avatars.put(personId, java.util.Arrays.copyOfRange(body, start + 4, end));
        JsonObject person = findIn(data.getAsJsonArray("people"), personId);
        person.addProperty("avatar", base + "/avatars/" + personId + "?v=" + (++lastId));
        person.addProperty("updatedAt", StandIns.now());
        return ok(person);
    }

    private List<JsonObject> mineList(List<JsonObject> items, String eventId, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : where(items, "eventId", eventId)) {
            if (me.equals(str(o, "from")) || me.equals(str(o, "to"))) out.add(o);
        }
        return out;
    }

    private JsonArray mine(List<JsonObject> items, String eventId, String me) {
        return toArray(mineList(items, eventId, me));
    }

    /** Also called by tests, as another attendee says hello from their own device. */
    public synchronized MockResponse sendHello(String eventId, String me, String to) {
        JsonObject recipient = to == null ? null : findIn(data.getAsJsonArray("people"), to);
        if (recipient == null || to.equals(me)) return notFound("person");
        for (JsonObject hello : mineList(hellos, eventId, me)) {
            if (to.equals(str(hello, "from")) || to.equals(str(hello, "to"))) {
                if (!"declined".equals(str(hello, "status"))) return ok(hello);
            }
        }
        JsonArray configs = list("helloConfigs", eventId);
        boolean autoConnect = configs.size() > 0 && configs.get(0).getAsJsonObject().get("autoConnect").getAsBoolean();
        JsonObject hello = new JsonObject();
        hello.addProperty("id", "hello-" + (++lastId));
        hello.addProperty("eventId", eventId);
        hello.addProperty("from", me);
        hello.addProperty("to", to);
        hello.addProperty("status", autoConnect ? "accepted" : "sent");
        hello.addProperty("channel", autoConnect ? chatChannel(me, to) : null);
        hello.addProperty("message", name(me) + " said hello");
        hello.addProperty("createdAt", StandIns.now());
        hello.addProperty("updatedAt", StandIns.now());
        hellos.add(hello);
        tell(to, "hello", hello, name(me) + " said hello");
        return ok(hello);
    }

    private MockResponse reactToHello(String me, String helloId, String type) {
        JsonObject hello = find(hellos, helloId);
        if (hello == null) return notFound("hello");
        if (!type.equals("accept") && !type.equals("decline")) return StandIns.json(400, StandIns.error("type_invalid", "Use accept or decline."));
        if (!me.equals(str(hello, "to"))) return forbidden("Only the person greeted can answer a hello.");
        if (!"sent".equals(str(hello, "status"))) return StandIns.json(409, StandIns.error("status_invalid", "The hello is already " + str(hello, "status") + "."));
        boolean accepted = type.equals("accept");
        hello.addProperty("status", accepted ? "accepted" : "declined");
        if (accepted) hello.addProperty("channel", chatChannel(str(hello, "from"), me));
        hello.addProperty("updatedAt", StandIns.now());
        String message = name(me) + (accepted ? " accepted your hello" : " declined your hello");
        tell(str(hello, "from"), "hello", hello, message);
        JsonObject out = new JsonObject();
        out.add("id", hello.get("id"));
        out.add("status", hello.get("status"));
        out.add("channel", hello.get("channel"));
        out.addProperty("message", message);
        return ok(out);
    }

    /** The person's slots, each available unless a sent or accepted meeting holds it. */
    private JsonArray meetingSlots(String personId) {
        JsonObject all = data.getAsJsonObject("meetingSlots");
        JsonArray out = new JsonArray();
        if (!all.has(personId)) return out;
        for (JsonElement e : all.getAsJsonArray(personId)) {
            JsonObject slot = e.getAsJsonObject().deepCopy();
            slot.addProperty("available", holder(slot.get("id").getAsString()) == null);
            out.add(slot);
        }
        return out;
    }

    private JsonObject holder(String slotId) {
        for (JsonObject meeting : meetings) {
            String status = str(meeting, "status");
            if (slotId.equals(meeting.getAsJsonObject("meetingSlotId").get("id").getAsString())
                    && (status.equals("sent") || status.equals("accepted"))) return meeting;
        }
        return null;
    }

    /** Also called by tests, as another attendee invites from their own device. */
    public synchronized MockResponse createMeeting(String eventId, String me, Map<String, String> form) {
        String to = form.get("to"), slotId = form.get("meetingSlotId");
        if (to == null || findIn(data.getAsJsonArray("people"), to) == null || to.equals(me)) return notFound("person");
        JsonObject slot = slotId == null ? null : findIn(meetingSlots(to), slotId);
        if (slot == null) return notFound("meeting slot");
        if (!slot.get("available").getAsBoolean()) return StandIns.json(409, StandIns.error("slot_unavailable", "The slot is already booked."));
        // The first location not taken by another meeting at the same time.
        JsonObject location = null;
        for (JsonElement e : data.getAsJsonArray("meetingLocations")) {
            boolean taken = false;
            for (JsonObject m : meetings) {
                String status = str(m, "status");
                taken |= (status.equals("sent") || status.equals("accepted"))
                        && m.getAsJsonObject("meetingLocationId").get("id").equals(e.getAsJsonObject().get("id"))
                        && m.getAsJsonObject("meetingSlotId").get("startDateWithOffset").equals(slot.get("startDateWithOffset"));
            }
            if (!taken) {
                location = e.getAsJsonObject();
                break;
            }
        }
        if (location == null) return StandIns.json(409, StandIns.error("no_location", "All meeting tables are taken at that time."));
        slot.addProperty("available", false);
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", "meeting-" + (++lastId));
        meeting.addProperty("eventId", eventId);
        meeting.addProperty("from", me);
        meeting.addProperty("to", to);
        meeting.addProperty("status", "sent");
        meeting.add("meetingSlotId", slot);
        meeting.add("meetingLocationId", location);
        meeting.addProperty("introMessage", form.get("introMessage"));
        meeting.addProperty("createdAt", StandIns.now());
        meeting.addProperty("updatedAt", StandIns.now());
        meetings.add(meeting);
        tell(to, "meeting", meeting, name(me) + " invited you to a meeting");
        return ok(meeting);
    }

    private MockResponse updateMeeting(String me, String meetingId, String type) {
        JsonObject meeting = find(meetings, meetingId);
        if (meeting == null) return notFound("meeting");
        String from = str(meeting, "from"), to = str(meeting, "to"), status = str(meeting, "status");
        if (!me.equals(from) && !me.equals(to)) return forbidden("This meeting is not yours.");
        String next;
        if (type.equals("accept") || type.equals("decline")) {
            if (!me.equals(to)) return forbidden("Only the person invited can accept or decline.");
            if (!status.equals("sent")) return StandIns.json(409, StandIns.error("status_invalid", "The meeting is already " + status + "."));
            next = type.equals("accept") ? "accepted" : "declined";
        } else if (type.equals("cancel")) {
            if (!status.equals("sent") && !status.equals("accepted")) return StandIns.json(409, StandIns.error("status_invalid", "The meeting is already " + status + "."));
            next = "cancelled";
        } else {
            return StandIns.json(400, StandIns.error("type_invalid", "Use accept, decline or cancel."));
        }
        meeting.addProperty("status", next);
        meeting.addProperty("updatedAt", StandIns.now());
        tell(me.equals(from) ? to : from, "meeting", meeting, name(me) + " " + next + " the meeting");
        return ok(meeting);
    }

    /** Publishes to the person's own channel what the app shows and pushes (pn_gcm / pn_apns). */
    private void tell(String personId, String key, JsonObject item, String message) {
        JsonObject gcmData = new JsonObject();
        gcmData.add(key, item.deepCopy());
        gcmData.addProperty("message", message);
        JsonObject gcm = new JsonObject();
        gcm.add("data", gcmData);
        JsonObject aps = new JsonObject();
        aps.addProperty("alert", message);
        JsonObject apns = new JsonObject();
        apns.add("aps", aps);
        JsonObject payload = new JsonObject();
        payload.add("pn_gcm", gcm);
        payload.add("pn_apns", apns);
        pubnub.publish(personId, payload);
    }

    private static String chatChannel(String a, String b) {
        return a.compareTo(b) < 0 ? "chat-" + a + "-" + b : "chat-" + b + "-" + a;
    }

    private String name(String personId) {
        JsonObject person = findIn(data.getAsJsonArray("people"), personId);
        return person == null ? personId : str(person, "firstName") + " " + str(person, "lastName");
    }

    // ---- replies ----

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static MockResponse ok(JsonElement body) {
        return StandIns.json(200, body);
    }

    private static MockResponse notFound(String what) {
        return StandIns.json(404, StandIns.error("not_found", "No such " + what + "."));
    }

    private static MockResponse forbidden(String message) {
        return StandIns.json(403, StandIns.error("forbidden", message));
    }

    /** A plain PNG, its size and colour taken from the name: square for icons, logos and avatars. */
    static byte[] png(String name) {
        boolean square = name.matches("(icon|logo|avatar).*");
        int width = square ? 96 : 320, height = square ? 96 : 180, rgb = name.hashCode() & 0x7F7F7F | 0x404040;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
                byte[] row = new byte[1 + width * 3];
                for (int x = 0; x < width; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < height; y++) deflater.write(row);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws java.io.IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(content);
        out.write(ByteBuffer.allocate(4).putInt(content.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(content);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
