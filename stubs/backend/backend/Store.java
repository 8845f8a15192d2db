// Stands in for the app's deal backend: its in-memory store, seeded from stubs/backend/seed.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Seed data, customers and OAuth sessions. Callers hold the store's lock (BackendServer does). */
final class Store {
    static final long ACCESS_LIFETIME_S = 3600;
    static final long REFRESH_LIFETIME_S = 14 * 24 * 3600;

    /** A customer account. Passwords are kept as the client sends them: md5 and sha256 hex. */
    static final class User {
        int id;
        String email;
        String sha256;
        String md5; // null for accounts made by NormalRegistration, which sends only the sha256
        JsonObject profile; // Firstname, Lastname, Mobile, Birthdate, Gender, StreetAddress, City, State, ZipCode, Country, signup_date
        final List<JsonObject> addresses = new ArrayList<>(); // saved delivery addresses, as ListCustomerAddress answers them
        JsonObject cart = new JsonObject(); // the menu-deal cart: DealID, LocationID, lines, delivery fields (UpdateUserCart)
        int nextLineItemId = 1;
        int nextAddressId = 1;
        long credits; // GetUserCredits; seeded from the user's Credits, raised by redeemed codes
        final List<JsonObject> gifts = new ArrayList<>(); // ordered gifts, as MyMetroGifts answers them
        String referralCode; // made on the first GenerateReferralCode, then kept
        JsonObject card; // the saved card (GetUserCardInfo), null when none
        final List<JsonObject> orders = new ArrayList<>(); // orders placed at checkout, newest last
        boolean deletionRequested; // AccountDeletion was asked for
    }

    /** An issued token pair; user is null for the app's default (guest) API user. */
    static final class Session {
        String accessToken;
        String refreshToken;
        long accessExpires;
        long refreshExpires;
        String clientId;
        User user;
        int userLogId;
    }

    final JsonObject settings;
    final JsonObject productCategories;
    final List<JsonObject> deals = new ArrayList<>();
    final List<JsonObject> banners = new ArrayList<>();
    final List<JsonObject> popups = new ArrayList<>();
    final List<JsonObject> countries = new ArrayList<>();
    final Map<String, String> clients = new LinkedHashMap<>();
    final Map<String, String[]> apiUsers = new HashMap<>(); // username -> {md5, sha256}
    final List<User> users = new ArrayList<>();
    /** search term (lower case) -> times searched; seeded from seed.json's popularSearches. */
    final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    final JsonObject menus; // MerchantID -> a branch menu of a menu deal (GetMenuBranch, GetMenu)
    final List<String> menuUploadRequests = new ArrayList<>(); // MerchantIDs asked to upload a menu (UploadMenu)
    /** Contact-us inquiries and sell-with-us merchant contacts, as sent. */
    final List<JsonObject> inquiries = new ArrayList<>();
    final List<JsonObject> merchantContacts = new ArrayList<>();
    /** GetPageContent pages by PageName (about_us, terms, privacy_policy); seeded from seed.json's pages. */
    final Map<String, String> pages = new HashMap<>();
    /** GetNotifications: messages for every user; seeded from seed.json's notifications. */
    final List<JsonObject> notifications = new ArrayList<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Gifts composed on the gift page, by their id; EGiftsDetails finds them by Digest. */
    final List<JsonObject> eGifts = new ArrayList<>();
    /** Redeem code (upper case) -> the credits it adds; each code is taken once, then it is in usedRedeemCodes. */
    final Map<String, Long> redeemCodes = new HashMap<>();
    final Set<String> usedRedeemCodes = new HashSet<>();
    private int nextGiftOrder = 1;
    private long nextGiftId = 9001;
    private int nextUserId = 1;
    private int nextLogId = 1;

    Store(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        productCategories = seed.getAsJsonObject("productCategories");
        menus = seed.has("menus") ? seed.getAsJsonObject("menus") : new JsonObject();
        addAll(seed, "deals", deals);
        addAll(seed, "banners", banners);
        addAll(seed, "popups", popups);
        addAll(seed, "countries", countries);
        addAll(seed, "notifications", notifications);
        if (seed.has("pages")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) pages.put(e.getKey(), e.getValue().getAsString());
        }
        if (seed.has("popularSearches")) {
            for (JsonElement e : seed.getAsJsonArray("popularSearches")) {
                JsonObject p = e.getAsJsonObject();
                searchCounts.put(p.get("SearchTerm").getAsString(), p.get("Count").getAsInt());
            }
        }
        if (seed.has("eGifts")) addAll(seed, "eGifts", eGifts);
        if (seed.has("redeemCodes")) {
            for (JsonElement e : seed.getAsJsonArray("redeemCodes")) {
                JsonObject c = e.getAsJsonObject();
                redeemCodes.put(c.get("Code").getAsString().toUpperCase(), c.get("Credits").getAsLong());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            clients.put(c.get("client_id").getAsString(), c.get("client_secret").getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("apiUsers")) {
            JsonObject u = e.getAsJsonObject();
            String pw = u.get("password").getAsString();
            apiUsers.put(u.get("username").getAsString(), new String[] {hex("MD5", pw), hex("SHA-256", pw)});
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject profile = e.getAsJsonObject().deepCopy();
            String pw = profile.remove("Password").getAsString();
            int id = profile.remove("UserID").getAsInt();
            String email = profile.remove("Email").getAsString();
            long credits = profile.has("Credits") ? profile.remove("Credits").getAsLong() : 0;
            User u = addUser(email, hex("SHA-256", pw), profile);
            u.id = id;
            u.md5 = hex("MD5", pw);
            u.credits = credits;
            nextUserId = Math.max(nextUserId, id + 1);
        }
        loadCheckout(seed);
    }

    /** Reads seed.json from beside this class on the classpath, else from stubs/backend/seed.json. */
    static Store fromSeed() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
            Path file = Paths.get("stubs", "backend", "seed.json");
            return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the backend seed", e);
        }
    }

    private static void addAll(JsonObject seed, String key, List<JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    /** The client that sessions made by apiv3.php sign-ins (NormalLogin ...) belong to. */
    String defaultClientId() {
        return clients.keySet().iterator().next();
    }

    User addUser(String email, String sha256, JsonObject profile) {
        User u = new User();
        u.id = nextUserId++;
        u.email = email;
        u.sha256 = sha256.toLowerCase();
        u.profile = profile;
        users.add(u);
        return u;
    }

    User findUser(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /**
     * The client sends md5(password) + " " + sha256(password) to sign in (NormalLogin, authorize.php)
     * and sha256(password) alone to register.
     */
    static boolean passwordMatches(String md5, String sha256, String sent) {
        if (sent == null || sent.isBlank()) return false;
        String[] parts = sent.trim().split(" ");
        if (!parts[parts.length - 1].equalsIgnoreCase(sha256)) return false;
        return parts.length == 1 || md5 == null || parts[0].equalsIgnoreCase(md5);
    }

    Session issue(String clientId, User user) {
        Session s = new Session();
        long now = System.currentTimeMillis();
        s.accessToken = randomHex();
        s.refreshToken = randomHex();
        s.accessExpires = now + ACCESS_LIFETIME_S * 1000;
        s.refreshExpires = now + REFRESH_LIFETIME_S * 1000;
        s.clientId = clientId;
        s.user = user;
        s.userLogId = nextLogId++;
        byAccess.put(s.accessToken, s);
        byRefresh.put(s.refreshToken, s);
        return s;
    }

    /** A new access token for the session of a refresh token; the refresh token stays, and so does the old access token. */
    void renewAccess(Session s) {
        s.accessToken = randomHex();
        s.accessExpires = System.currentTimeMillis() + ACCESS_LIFETIME_S * 1000;
        byAccess.put(s.accessToken, s);
    }

    Session byAccessToken(String token) {
        return byAccess.get(token);
    }

    Session byRefreshToken(String token) {
        return byRefresh.get(token);
    }

    /** Ends the session with this UserLogId; false when there is none. */
    boolean endSession(int userLogId) {
        boolean found = false;
        for (Iterator<Session> it = byAccess.values().iterator(); it.hasNext(); ) {
            Session s = it.next();
            if (s.userLogId == userLogId) {
                it.remove();
                byRefresh.remove(s.refreshToken);
                found = true;
            }
        }
        return found;
    }

    /** Counts a search for PopularSearch (blank terms are not counted). */
    synchronized void recordSearch(String term) {
        if (term == null || term.isBlank()) return;
        searchCounts.merge(term.trim().toLowerCase(), 1, Integer::sum);
    }

    JsonObject deal(long dealId) {
        for (JsonObject d : deals) if (d.get("DealID").getAsLong() == dealId) return d;
        return null;
    }

    private String randomHex() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String hex(String algorithm, String text) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- gifts, credits and referrals ----

    /** The next gift order's transaction id (EG0001 ...). */
    String nextGiftTransaction() {
        return String.format("EG%04d", nextGiftOrder++);
    }

    /** The next gift order's own id (gift_id 9001 ...), one per order whatever gift it is of. */
    synchronized long nextGiftId() {
        return nextGiftId++;
    }

    /**
     * The billing stand-in's answer for a gift order: it stays unpaid (no code) until a test's own
     * call marks it paid here, which issues its gift code. False when no order has this id.
     */
    synchronized boolean markGiftPaid(String transactionId) {
        for (User u : users) {
            for (JsonObject g : u.gifts) {
                if (g.get("trans_id").getAsString().equals(transactionId)) {
                    g.addProperty("code", "GC-" + transactionId);
                    g.addProperty("delivered", 1);
                    return true;
                }
            }
        }
        return false;
    }

    // ---- checkout and payment ----

    final Map<String, Long> referralCodes = new HashMap<>(); // code -> amount taken off the total
    JsonObject dragonPayProcessors = new JsonObject(); // {online, otc_bank, otc_nonbank}
    private int nextOrderId = 5001;
    /** Transaction ids a test has marked paid at the gateway; every other one stays unpaid. */
    private final java.util.Set<String> paidTransactions = new java.util.HashSet<>();

    /** Seed keys: userCredits {UserID: amount}, userCards {UserID: card}, referralCodes, dragonPayProcessors. */
    private void loadCheckout(JsonObject seed) {
        for (User u : users) {
            String id = String.valueOf(u.id);
            if (seed.has("userCredits") && seed.getAsJsonObject("userCredits").has(id)) {
                u.credits = seed.getAsJsonObject("userCredits").get(id).getAsLong();
            }
            if (seed.has("userCards") && seed.getAsJsonObject("userCards").has(id)) {
                u.card = seed.getAsJsonObject("userCards").getAsJsonObject(id).deepCopy();
            }
        }
        if (seed.has("referralCodes")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("referralCodes").entrySet()) {
                referralCodes.put(e.getKey().toUpperCase(java.util.Locale.ROOT), e.getValue().getAsLong());
            }
        }
        if (seed.has("dragonPayProcessors")) dragonPayProcessors = seed.getAsJsonObject("dragonPayProcessors").deepCopy();
    }

    synchronized int nextOrderId() {
        return nextOrderId++;
    }

    /** For tests only: the gateway reports this transaction paid. Nothing else makes it so. */
    synchronized void markPaid(String transactionId) {
        paidTransactions.add(transactionId);
    }

    synchronized boolean isPaid(String transactionId) {
        return paidTransactions.contains(transactionId);
    }
}
