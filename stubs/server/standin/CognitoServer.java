// Replaces Amazon Cognito user pools (cognito-idp.<region>.amazonaws.com) as the AWS Android SDK
// 2.16.13 calls it: JSON POSTs to "/" whose X-Amz-Target names the operation. It holds the users of
// event-data.json (user name = event id + e-mail, as aws/auth/AWSUserManager builds it) and signs
// them in with SRP (USER_SRP_AUTH, then PASSWORD_VERIFIER, the server side of the SDK's
// AuthenticationHelper) or a plain password, asks FORCE_CHANGE_PASSWORD users for a new password
// (NEW_PASSWORD_REQUIRED), refreshes sessions, resets passwords and confirms sign-ups with codes
// that it "sends" by printing them (codeFor gives them to tests), and answers GetUser and sign-out.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class CognitoServer {

    // The 3072-bit group of RFC 5054 with g = 2, as the SDK uses.
    static final BigInteger N = new BigInteger("FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF"
            + "9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE"
            + "649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC98"
            + "04F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA"
            + "051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A"
            + "25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFC"
            + "E0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    static final BigInteger G = BigInteger.valueOf(2);
    static final BigInteger K = new BigInteger(1, sha256(N.toByteArray(), G.toByteArray()));

    /** A user of the pool. */
    public static final class User {
        public final String username, email, eventId, personId, sub = UUID.randomUUID().toString();
        public String status, code;
        String password;
        BigInteger salt, verifier;

        User(String username, String email, String eventId, String personId, String status) {
            this.username = username;
            this.email = email;
            this.eventId = eventId;
            this.personId = personId;
            this.status = status;
        }
    }

    private final JsonObject pool;
    private final String poolName;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Object[]> srp = new ConcurrentHashMap<>();      // secret block -> {user, A, b, B}
    private final Map<String, User> sessions = new ConcurrentHashMap<>();     // challenge session -> user
    private final Map<String, User> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();

    CognitoServer(JsonObject data) {
        pool = data.getAsJsonObject("userPool");
        poolName = pool.get("userPoolId").getAsString().split("_", 2)[1];
        random.nextBytes(signingKey);
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String eventId = u.get("eventId").getAsString(), email = u.get("email").getAsString();
            User user = new User(eventId + email, email, eventId, u.get("personId").getAsString(), u.get("status").getAsString());
            setPassword(user, u.get("password").getAsString());
            users.put(user.username, user);
        }
    }

    /** The user of the event with this e-mail, or null. */
    public User user(String eventId, String email) {
        return users.get(eventId + email);
    }

    /** The last code sent to the user (forgot password, sign-up), or null. */
    public String codeFor(String eventId, String email) {
        User user = user(eventId, email);
        return user == null ? null : user.code;
    }

    /** The signed-in user an access token was issued to, or null. */
    public User userForAccessToken(String token) {
        // Access tokens stay valid here until GlobalSignOut, whatever their exp claim says,
        // whereas Cognito rejects an access token once it has expired.
        return token == null ? null : accessTokens.get(token);
    }

    MockResponse handle(RecordedRequest request) {
        String target = request.getHeader("X-Amz-Target");
        String operation = target.substring(target.indexOf('.') + 1);
        JsonObject in = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        if (in.has("ClientId") && !in.get("ClientId").getAsString().equals(pool.get("clientId").getAsString())) {
            return fail("ResourceNotFoundException", "User pool client " + in.get("ClientId").getAsString() + " does not exist.");
        }
        switch (operation) {
            case "InitiateAuth": return initiateAuth(in.get("AuthFlow").getAsString(), in.getAsJsonObject("AuthParameters"));
            case "RespondToAuthChallenge": return respond(in.get("ChallengeName").getAsString(), in.getAsJsonObject("ChallengeResponses"),
                    in.has("Session") ? in.get("Session").getAsString() : null);
            case "ForgotPassword": return sendCode(str(in, "Username"), true);
            case "ResendConfirmationCode": return sendCode(str(in, "Username"), false);
            case "ConfirmForgotPassword": return confirmForgotPassword(str(in, "Username"), str(in, "ConfirmationCode"), str(in, "Password"));
            case "SignUp": return signUp(str(in, "Username"), str(in, "Password"), in.getAsJsonArray("UserAttributes"));
            case "ConfirmSignUp": return confirmSignUp(str(in, "Username"), str(in, "ConfirmationCode"));
            case "GetUser": return getUser(str(in, "AccessToken"));
            case "ChangePassword": return changePassword(str(in, "AccessToken"), str(in, "PreviousPassword"), str(in, "ProposedPassword"));
            case "GlobalSignOut": return signOut(str(in, "AccessToken"));
            // Any other operation fails here, whereas Cognito also offers operations such as
            // UpdateUserAttributes and DeleteUser.
            default: return fail("InvalidParameterException", "Operation " + operation + " is not offered by this stand-in.");
        }
    }

    private MockResponse initiateAuth(String flow, JsonObject params) {
        if (flow.equals("REFRESH_TOKEN_AUTH") || flow.equals("REFRESH_TOKEN")) {
            // Refresh tokens in this stub never expire, unlike Cognito's, whose validity is set
            // per app client.
            User user = refreshTokens.get(str(params, "REFRESH_TOKEN"));
            return user == null ? fail("NotAuthorizedException", "Invalid Refresh Token.") : signedIn(user, false);
        }
        User user = users.get(str(params, "USERNAME"));
        if (user == null) return fail("UserNotFoundException", "User does not exist.");
        if (user.status.equals("UNCONFIRMED")) return fail("UserNotConfirmedException", "User is not confirmed.");
        if (user.status.equals("RESET_REQUIRED")) return fail("PasswordResetRequiredException", "Password reset required for the user");
        if (flow.equals("USER_PASSWORD_AUTH")) {
            // This flow is always accepted here, whereas Cognito accepts USER_PASSWORD_AUTH only
            // when the app client allows it.
            return user.password.equals(str(params, "PASSWORD")) ? passwordAccepted(user) : wrongPassword();
        }
        if (!flow.equals("USER_SRP_AUTH")) return fail("InvalidParameterException", "Unsupported auth flow " + flow);
        BigInteger a = new BigInteger(str(params, "SRP_A"), 16);
        if (a.mod(N).signum() == 0) return fail("InvalidParameterException", "SRP_A is invalid");
        BigInteger b = new BigInteger(1024, random).mod(N);
        BigInteger bigB = K.multiply(user.verifier).add(G.modPow(b, N)).mod(N);
        byte[] block = new byte[64];
        random.nextBytes(block);
        String secretBlock = Base64.getEncoder().encodeToString(block);
        srp.put(secretBlock, new Object[] {user, a, b, bigB});
        JsonObject params2 = new JsonObject();
        params2.addProperty("SALT", user.salt.toString(16));
        params2.addProperty("SECRET_BLOCK", secretBlock);
        params2.addProperty("SRP_B", bigB.toString(16));
        params2.addProperty("USERNAME", user.username);
        params2.addProperty("USER_ID_FOR_SRP", user.username);
        return challenge("PASSWORD_VERIFIER", params2, null);
    }

    private MockResponse respond(String challenge, JsonObject answers, String session) {
        if (challenge.equals("PASSWORD_VERIFIER")) {
            Object[] state = srp.remove(str(answers, "PASSWORD_CLAIM_SECRET_BLOCK"));
            if (state == null) return fail("NotAuthorizedException", "Incorrect username or password.");
            User user = (User) state[0];
            BigInteger a = (BigInteger) state[1], b = (BigInteger) state[2], bigB = (BigInteger) state[3];
            BigInteger u = new BigInteger(1, sha256(a.toByteArray(), bigB.toByteArray()));
            BigInteger s = a.multiply(user.verifier.modPow(u, N)).modPow(b, N);
            byte[] key = hkdf(s.toByteArray(), u.toByteArray(), "Caldera Derived Key".getBytes(StandardCharsets.UTF_8), 16);
            byte[] expected = hmac(key, poolName.getBytes(StandardCharsets.UTF_8), user.username.getBytes(StandardCharsets.UTF_8),
                    Base64.getDecoder().decode(str(answers, "PASSWORD_CLAIM_SECRET_BLOCK")), str(answers, "TIMESTAMP").getBytes(StandardCharsets.UTF_8));
            boolean match = MessageDigest.isEqual(expected, Base64.getDecoder().decode(str(answers, "PASSWORD_CLAIM_SIGNATURE")));
            return match ? passwordAccepted(user) : wrongPassword();
        }
        if (challenge.equals("NEW_PASSWORD_REQUIRED")) {
            // Challenge sessions never time out in this stub, while Cognito's expire after a few
            // minutes.
            User user = session == null ? null : sessions.remove(session);
            if (user == null) return fail("NotAuthorizedException", "Invalid session for the user.");
            String policyError = policyError(str(answers, "NEW_PASSWORD"));
            if (policyError != null) return fail("InvalidPasswordException", policyError);
            setPassword(user, str(answers, "NEW_PASSWORD"));
            user.status = "CONFIRMED";
            return signedIn(user, true);
        }
        return fail("InvalidParameterException", "Unsupported challenge " + challenge);
    }

    private MockResponse passwordAccepted(User user) {
        if (!user.status.equals("FORCE_CHANGE_PASSWORD")) return signedIn(user, true);
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("email", user.email);
        attributes.addProperty("email_verified", "true");
        JsonObject params = new JsonObject();
        params.addProperty("USER_ID_FOR_SRP", user.username);
        params.addProperty("requiredAttributes", "[]");
        params.addProperty("userAttributes", attributes.toString());
        return challenge("NEW_PASSWORD_REQUIRED", params, session);
    }

    private MockResponse wrongPassword() {
        return fail("NotAuthorizedException", "Incorrect username or password.");
    }

    private MockResponse signedIn(User user, boolean newRefreshToken) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject access = claims(user, "access", now);
        access.addProperty("client_id", pool.get("clientId").getAsString());
        access.addProperty("scope", "aws.cognito.signin.user.admin");
        access.addProperty("username", user.username);
        JsonObject id = claims(user, "id", now);
        id.addProperty("aud", pool.get("clientId").getAsString());
        id.addProperty("cognito:username", user.username);
        id.addProperty("email", user.email);
        id.addProperty("email_verified", true);
        id.addProperty("custom:eventId", user.eventId);
        // Tokens are HMAC-signed (HS256) with a key drawn at start-up, whereas Cognito signs with
        // RS256 keys that it publishes as a JWKS, so a client that checks signatures against
        // Cognito's keys will reject these tokens.
        String accessToken = jwt(access);
        accessTokens.put(accessToken, user);
        JsonObject result = new JsonObject();
        result.addProperty("AccessToken", accessToken);
        result.addProperty("IdToken", jwt(id));
        result.addProperty("ExpiresIn", 3600);
        result.addProperty("TokenType", "Bearer");
        if (newRefreshToken) {
            String refresh = UUID.randomUUID().toString() + UUID.randomUUID();
            refreshTokens.put(refresh, user);
            result.addProperty("RefreshToken", refresh);
        }
        JsonObject out = new JsonObject();
        out.add("AuthenticationResult", result);
        out.add("ChallengeParameters", new JsonObject());
        return ok(out);
    }

    private JsonObject claims(User user, String use, long now) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.sub);
        claims.addProperty("token_use", use);
        // The issuer here is not Cognito's regional cognito-idp host, so code that checks iss
        // against Cognito's issuer will not match it.
        claims.addProperty("iss", "https://cognito-idp.stand-in/" + pool.get("userPoolId").getAsString());
        claims.addProperty("auth_time", now);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 3600);
        claims.addProperty("jti", UUID.randomUUID().toString());
        return claims;
    }

    private MockResponse sendCode(String username, boolean forgotPassword) {
        User user = users.get(username);
        if (user == null) return fail("UserNotFoundException", "Username/client id combination not found.");
        if (!forgotPassword && !user.status.equals("UNCONFIRMED")) return fail("InvalidParameterException", "User is already confirmed.");
        user.code = String.format("%06d", random.nextInt(1_000_000));
        // The code is only printed to standard output and is not e-mailed as Cognito does it;
        // tests read it through codeFor.
        System.out.println("[cognito stand-in] code for " + user.email + " (event " + user.eventId + "): " + user.code);
        JsonObject details = new JsonObject();
        details.addProperty("Destination", user.email.charAt(0) + "***@" + user.email.substring(user.email.indexOf('@') + 1));
        details.addProperty("DeliveryMedium", "EMAIL");
        details.addProperty("AttributeName", "email");
        JsonObject out = new JsonObject();
        out.add("CodeDeliveryDetails", details);
        return ok(out);
    }

    private MockResponse confirmForgotPassword(String username, String code, String password) {
        User user = users.get(username);
        if (user == null) return fail("UserNotFoundException", "Username/client id combination not found.");
        // Codes here stay valid until they are used, while Cognito's confirmation and reset codes
        // expire after a time.
        if (user.code == null || !user.code.equals(code)) return fail("CodeMismatchException", "Invalid verification code provided, please try again.");
        String policyError = policyError(password);
        if (policyError != null) return fail("InvalidPasswordException", policyError);
        setPassword(user, password);
        user.status = "CONFIRMED";
        user.code = null;
        return ok(new JsonObject());
    }

    private MockResponse signUp(String username, String password, JsonArray attributes) {
        if (users.containsKey(username)) return fail("UsernameExistsException", "An account with the given email already exists.");
        String policyError = policyError(password);
        if (policyError != null) return fail("InvalidPasswordException", policyError);
        String email = null, eventId = "";
        for (JsonElement e : attributes) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("Name").getAsString().equals("email")) email = a.get("Value").getAsString();
            if (a.get("Name").getAsString().equals("custom:eventId")) eventId = a.get("Value").getAsString();
        }
        if (email == null) return fail("InvalidParameterException", "Attribute email is required.");
        User user = new User(username, email, eventId, null, "UNCONFIRMED");
        setPassword(user, password);
        users.put(username, user);
        MockResponse sent = sendCode(username, false);
        JsonObject out = JsonParser.parseString(sent.getBody().readUtf8()).getAsJsonObject();
        out.addProperty("UserConfirmed", false);
        out.addProperty("UserSub", user.sub);
        return ok(out);
    }

    private MockResponse confirmSignUp(String username, String code) {
        User user = users.get(username);
        if (user == null) return fail("UserNotFoundException", "Username/client id combination not found.");
        if (user.code == null || !user.code.equals(code)) return fail("CodeMismatchException", "Invalid verification code provided, please try again.");
        user.status = "CONFIRMED";
        user.code = null;
        return ok(new JsonObject());
    }

    private MockResponse getUser(String accessToken) {
        User user = userForAccessToken(accessToken);
        if (user == null) return fail("NotAuthorizedException", "Invalid Access Token");
        JsonArray attributes = new JsonArray();
        // email_verified is always true and custom:role is always attendee here, whereas Cognito
        // returns the attributes actually stored for the user.
        String[][] pairs = {{"sub", user.sub}, {"email", user.email}, {"email_verified", "true"}, {"custom:eventId", user.eventId}, {"custom:role", "attendee"}};
        for (String[] pair : pairs) {
            JsonObject a = new JsonObject();
            a.addProperty("Name", pair[0]);
            a.addProperty("Value", pair[1]);
            attributes.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("Username", user.username);
        out.add("UserAttributes", attributes);
        out.add("MFAOptions", new JsonArray());
        return ok(out);
    }

    private MockResponse changePassword(String accessToken, String previous, String proposed) {
        User user = userForAccessToken(accessToken);
        if (user == null) return fail("NotAuthorizedException", "Invalid Access Token");
        if (!user.password.equals(previous)) return wrongPassword();
        String policyError = policyError(proposed);
        if (policyError != null) return fail("InvalidPasswordException", policyError);
        setPassword(user, proposed);
        return ok(new JsonObject());
    }

    private MockResponse signOut(String accessToken) {
        User user = userForAccessToken(accessToken);
        if (user == null) return fail("NotAuthorizedException", "Access Token has been revoked");
        accessTokens.values().removeIf(u -> u == user);
        refreshTokens.values().removeIf(u -> u == user);
        return ok(new JsonObject());
    }

    private String policyError(String password) {
        JsonObject policy = pool.getAsJsonObject("passwordPolicy");
        if (password == null || password.length() < policy.get("minimumLength").getAsInt()) {
            return "Password did not conform with policy: Password not long enough";
        }
        if (policy.get("requireUppercase").getAsBoolean() && password.equals(password.toLowerCase())) {
            return "Password did not conform with policy: Password must have uppercase characters";
        }
        if (policy.get("requireLowercase").getAsBoolean() && password.equals(password.toUpperCase())) {
            return "Password did not conform with policy: Password must have lowercase characters";
        }
        if (policy.get("requireNumbers").getAsBoolean() && !password.matches(".*\\d.*")) {
            return "Password did not conform with policy: Password must have numeric characters";
        }
        if (policy.get("requireSymbols").getAsBoolean() && password.matches("[A-Za-z0-9]*")) {
            return "Password did not conform with policy: Password must have symbol characters";
        }
        return null;
    }

    /** Stores the password and its SRP verifier v = g^x, x = H(salt | H(pool name | user name | ":" | password)). */
    private void setPassword(User user, String password) {
        user.password = password;
        user.salt = new BigInteger(1, randomBytes(16));
        byte[] inner = sha256((poolName + user.username + ":" + password).getBytes(StandardCharsets.UTF_8));
        BigInteger x = new BigInteger(1, sha256(user.salt.toByteArray(), inner));
        user.verifier = G.modPow(x, N);
    }

    private String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        String signature = b64.encodeToString(hmac(signingKey, (head + "." + body).getBytes(StandardCharsets.UTF_8)));
        return head + "." + body + "." + signature;
    }

    private MockResponse challenge(String name, JsonObject params, String session) {
        JsonObject out = new JsonObject();
        out.addProperty("ChallengeName", name);
        out.add("ChallengeParameters", params);
        if (session != null) out.addProperty("Session", session);
        return ok(out);
    }

    private static MockResponse ok(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/x-amz-json-1.1")
                .setHeader("x-amzn-RequestId", UUID.randomUUID().toString()).setBody(body.toString());
    }

    private static MockResponse fail(String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("__type", type);
        body.addProperty("message", message);
        return ok(body).setResponseCode(400).setHeader("x-amzn-ErrorType", type);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) digest.update(part);
            return digest.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] hmac(byte[] key, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            for (byte[] part : parts) mac.update(part);
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** HKDF-SHA256 (RFC 5869) of length up to 32 bytes. */
    static byte[] hkdf(byte[] ikm, byte[] salt, byte[] info, int length) {
        byte[] prk = hmac(salt, ikm);
        byte[] okm = hmac(prk, info, new byte[] {1});
        return java.util.Arrays.copyOf(okm, length);
    }
}
