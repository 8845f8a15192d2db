// Stands in for the app's deal backend: the apiv3.php operations, one method each, chosen by the
// request's TypeOfRequest.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every answer carries ResponseStatus: 1 with the operation's fields, or 0 with ErrorMessages (an
 * array of strings), which is how the app's parsers tell them apart.
 *
 * The request's TimeStamp/Token pair is not checked: the client derives Token from salts that its
 * code holds only as placeholders (TOKEN_SALT, YOUR_TOKEN_SALT, TOKEN_SALT_PLACEHOLDER ...), with
 * md5, sha256 or plain concatenation depending on the caller, so any Token is accepted.
 *
 * To add an operation: write a method taking the Request and returning ok() plus its fields (or
 * throwing ApiError), and register it in the constructor.
 */
final class Operations {
    /** An answer with ResponseStatus 0 and this message. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;

        ApiError(String message) {
            super(message);
        }
    }

    interface Operation {
        JsonObject run(Request r) throws ApiError;
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Deal fields that only the detail answer (GetContentInfo) carries. */
    private static final String[] DETAIL_ONLY = {"Highlights", "FinePrint", "Details", "CarouselImages", "Locations", "Options", "Choices"};
    /** Profile fields that sign-in answers copy from the account as they are. */
    private static final String[] PROFILE = {"Firstname", "Lastname", "Birthdate", "StreetAddress", "City", "State", "ZipCode", "Mobile", "Gender", "Country", "signup_date"};

    private final Store store;
    private final Map<String, Operation> byType = new HashMap<>();

    Operations(Store store) {
        this.store = store;
        // sign-in and account
        byType.put("NormalLogin", this::normalLogin);
        byType.put("NormalRegistration", this::normalRegistration);
        byType.put("ForgotPassword", this::forgotPassword);
        byType.put("GetUserInfo", this::getUserInfo);
        byType.put("Logout", this::logout);
        // content
        byType.put("GetProductCategoriesNew", this::productCategories);
        byType.put("GetDealsNew", this::dealsNew);
        byType.put("GetBanners", this::banners);
        byType.put("GetPopups", this::popups);
        byType.put("GetContentInfo", this::contentInfo);
        byType.put("SiteSettings", this::siteSettings);
        byType.put("GetCountries", this::countries);
        // search
        byType.put("SearchRequest", this::searchRequest);
        byType.put("PopularSearch", this::popularSearch);
        byType.put("TypesenseSearch", this::typesenseSearch);
        byType.put("AdvanceSearch", this::advanceSearch);
        // deal detail, locations, choices and addresses
        byType.put("AvailableDealiveryLocations", this::availableDealiveryLocations);
        byType.put("GetBranchOpeningHours", this::branchOpeningHours);
        byType.put("SaveCustomerAddress", this::saveCustomerAddress);
        byType.put("ListCustomerAddress", this::listCustomerAddress);
        // profile and account
        byType.put("EditUserInfo", this::editUserInfo);
        byType.put("AccountDeletion", this::accountDeletion);
        byType.put("MyOrders", this::myOrders);
        byType.put("MyDealiveries", this::myDealiveries);
        byType.put("GetTrackingDetails", this::trackingDetails);
        byType.put("GetNotifications", this::notifications);
        byType.put("CustomerInquiry", this::customerInquiry);
        byType.put("SellMerchantContact", this::sellMerchantContact);
        byType.put("GetPageContent", this::pageContent);
    }

    JsonObject dispatch(Request r) {
        Operation op = byType.get(String.valueOf(r.str("TypeOfRequest")));
        if (op == null) return failure("Invalid request type.");
        try {
            return op.run(r);
        } catch (ApiError e) {
            return failure(e.getMessage());
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", 1);
        return o;
    }

    static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseStatus", 0);
        JsonArray messages = new JsonArray();
        messages.add(message);
        o.add("ErrorMessages", messages);
        return o;
    }

    // ---- sign-in and account ----

    /** Email + Password (md5 + " " + sha256). Answers the account (CurrentLogin) and a token pair together. */
    private JsonObject normalLogin(Request r) throws ApiError {
        String email = r.str("Email");
        String password = r.str("Password");
        if (email == null || email.isBlank() || password == null || password.isBlank()) {
            throw new ApiError("Please enter your email and password.");
        }
        Store.User user = store.findUser(email);
        if (user == null || !Store.passwordMatches(user.md5, user.sha256, password)) {
            throw new ApiError("Invalid email or password.");
        }
        return signedIn(r, user, false);
    }

    /** Email, Password (sha256), Firstname, Lastname, optional DateOfBirth and PhoneNumber. */
    private JsonObject normalRegistration(Request r) throws ApiError {
        String email = r.str("Email");
        String password = r.str("Password");
        String first = r.str("Firstname");
        String last = r.str("Lastname");
        if (email == null || password == null || first == null || last == null
                || email.isBlank() || password.isBlank() || first.isBlank() || last.isBlank()) {
            throw new ApiError("Please fill in all required fields.");
        }
        if (!email.contains("@")) throw new ApiError("Invalid email address.");
        if (store.findUser(email) != null) throw new ApiError("Email address is already registered.");
        JsonObject profile = new JsonObject();
        profile.addProperty("Firstname", first);
        profile.addProperty("Lastname", last);
        profile.addProperty("Mobile", r.str("PhoneNumber") == null ? "" : r.str("PhoneNumber"));
        profile.addProperty("Birthdate", r.str("DateOfBirth") == null ? "" : r.str("DateOfBirth"));
        profile.addProperty("signup_date", LocalDate.now().toString());
        String[] parts = password.trim().split(" ");
        Store.User user = store.addUser(email.trim(), parts[parts.length - 1], profile);
        if (parts.length > 1) user.md5 = parts[0].toLowerCase();
        return signedIn(r, user, true);
    }

    private JsonObject signedIn(Request r, Store.User user, boolean isNew) {
        Store.Session s = store.issue(r.session != null ? r.session.clientId : store.defaultClientId(), user);
        JsonObject o = ok();
        o.addProperty("UserID", user.id);
        o.addProperty("UserLogId", s.userLogId);
        o.addProperty("DateTime", LocalDateTime.now().format(DATE_TIME));
        o.addProperty("Email", user.email);
        for (String key : PROFILE) {
            if (user.profile.has(key)) o.add(key, user.profile.get(key));
        }
        o.addProperty("Cookie", "");
        if (r.str("TimeStamp") != null) o.addProperty("TimeStamp", r.str("TimeStamp"));
        if (r.str("Token") != null) o.addProperty("Token", r.str("Token"));
        o.addProperty("IsNewSignUp", isNew);
        merge(o, BackendServer.tokenAnswer(s));
        return o;
    }

    private JsonObject forgotPassword(Request r) throws ApiError {
        Store.User user = store.findUser(r.str("Email"));
        if (user == null) throw new ApiError("Email address is not registered.");
        JsonObject o = ok();
        o.addProperty("ResponseMessage", "We have sent a link to reset your password to " + user.email + ".");
        return o;
    }

    /** The signed-in customer's profile (by the bearer token). */
    private JsonObject getUserInfo(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject o = ok();
        o.addProperty("Email", user.email);
        for (String key : new String[] {"Firstname", "Lastname", "City", "StreetAddress", "State", "Birthdate", "Country", "Gender", "ZipCode"}) {
            if (user.profile.has(key)) o.add(key, user.profile.get(key));
        }
        if (user.profile.has("Mobile")) o.add("PhoneNumber", user.profile.get("Mobile"));
        return o;
    }

    /** Ends the caller's customer session, else the one named by UserLogID. */
    private JsonObject logout(Request r) throws ApiError {
        boolean ended = r.session != null && r.session.user != null && store.endSession(r.session.userLogId);
        if (!ended && !store.endSession((int) r.num("UserLogID", -1))) throw new ApiError("You are not logged in.");
        return ok();
    }

    // ---- content ----

    /** ProductCategoryList: {"<parent category id>": [{ProductCategoryID, ProductCategoryName}]}. */
    private JsonObject productCategories(Request r) {
        JsonObject o = ok();
        o.add("ProductCategoryList", store.productCategories.deepCopy());
        return o;
    }

    /**
     * Active deals, optionally of CategoryID (parent) and ProductCategoryID (sub), one PageNum
     * (from 1) of Limit (default 20). CategoryCounts counts the CategoryID's deals by sub-category.
     */
    private JsonObject dealsNew(Request r) {
        long category = r.num("CategoryID", 0);
        long sub = r.num("ProductCategoryID", 0);
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int limit = (int) Math.min(100, Math.max(1, r.num("Limit", 20)));
        List<JsonObject> matching = new ArrayList<>();
        JsonObject counts = new JsonObject();
        for (JsonObject d : store.deals) {
            if (d.get("DealStatus").getAsInt() != 1) continue;
            if (category > 0 && d.get("DealCategory").getAsLong() != category) continue;
            String key = d.get("ProductCategory").getAsString();
            counts.addProperty(key, (counts.has(key) ? counts.get(key).getAsInt() : 0) + 1);
            if (sub > 0 && d.get("ProductCategory").getAsLong() != sub) continue;
            matching.add(d);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) list.add(listForm(matching.get(i)));
        JsonObject o = ok();
        o.add("DealList", list);
        o.addProperty("Page", page);
        o.addProperty("PerPage", limit);
        o.addProperty("Pages", (matching.size() + limit - 1) / limit);
        o.addProperty("Total", matching.size());
        o.addProperty("TotalCount", matching.size());
        o.add("CategoryCounts", counts);
        return o;
    }

    /** banners of CategoryId (0 or absent: the home banners); dealItem holds the linked deal. */
    private JsonObject banners(Request r) {
        long category = r.num("CategoryId", r.num("CategoryID", 0));
        JsonArray list = new JsonArray();
        for (JsonObject b : store.banners) {
            if (b.get("CategoryID").getAsLong() != category) continue;
            JsonObject banner = b.deepCopy();
            banner.remove("CategoryID");
            JsonElement dealId = banner.remove("DealID");
            JsonObject deal = dealId == null ? null : store.deal(dealId.getAsLong());
            if (deal != null) banner.add("dealItem", listForm(deal));
            list.add(banner);
        }
        JsonObject o = ok();
        o.add("banners", list);
        return o;
    }

    private JsonObject popups(Request r) {
        JsonObject o = ok();
        o.add("Popups", array(store.popups));
        return o;
    }

    /**
     * One deal by DealID with Locations, Options, Choices (each with ChoicesLocation) and
     * RecommendedDeals; with DeepLink=1 the deal sits under dealItem.
     */
    private JsonObject contentInfo(Request r) throws ApiError {
        JsonObject deal = store.deal(r.num("DealID", -1));
        if (deal == null) throw new ApiError("Deal not found.");
        JsonObject full = deal.deepCopy();
        JsonArray recommended = new JsonArray();
        for (JsonObject d : store.deals) {
            if (d != deal && d.get("DealStatus").getAsInt() == 1 && recommended.size() < 4
                    && d.get("DealCategory").equals(deal.get("DealCategory"))) {
                recommended.add(listForm(d));
            }
        }
        full.add("RecommendedDeals", recommended);
        JsonObject o = ok();
        if ("1".equals(r.str("DeepLink"))) {
            o.add("dealItem", full);
        } else {
            merge(o, full);
        }
        return o;
    }

    /** The site's settings (payment options, support contacts, feature switches ...). */
    private JsonObject siteSettings(Request r) {
        JsonObject o = ok();
        merge(o, store.settings.deepCopy());
        return o;
    }

    /** CountryList: [{CountryID, CountryName, CountryStatus}]. */
    private JsonObject countries(Request r) {
        JsonObject o = ok();
        o.add("CountryList", array(store.countries));
        return o;
    }

    // ---- search ----

    /**
     * Keyword (words matched in DealTitle, SupplierName and MetaTitle), optional CategoryID and
     * ProductCategoryID, PageNum (from 1) of DevicePlatform deals (the app sends its page size
     * there). Answers DealList, Pages, and CategoryCounts by parent category.
     */
    private JsonObject searchRequest(Request r) {
        String keyword = r.str("Keyword");
        long category = r.num("CategoryID", 0);
        long sub = r.num("ProductCategoryID", 0);
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int limit = (int) Math.min(100, Math.max(1, r.num("DevicePlatform", 20)));
        store.recordSearch(keyword);
        List<JsonObject> matching = new ArrayList<>();
        JsonObject counts = new JsonObject();
        for (JsonObject d : store.deals) {
            if (d.get("DealStatus").getAsInt() != 1 || !matchesWords(d, keyword)) continue;
            if (category > 0 && d.get("DealCategory").getAsLong() != category) continue;
            if (sub > 0 && d.get("ProductCategory").getAsLong() != sub) continue;
            String key = d.get("DealCategory").getAsString();
            counts.addProperty(key, (counts.has(key) ? counts.get(key).getAsInt() : 0) + 1);
            matching.add(d);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) list.add(listForm(matching.get(i)));
        JsonObject o = ok();
        o.add("DealList", list);
        o.addProperty("Page", page);
        o.addProperty("Pages", (matching.size() + limit - 1) / limit);
        o.add("CategoryCounts", counts);
        return o;
    }

    /** PopularSearch: [{SearchTerm, Count, Hits}], the most searched terms first (Hits: active deals matching). */
    private JsonObject popularSearch(Request r) {
        List<Map.Entry<String, Integer>> terms = new ArrayList<>(store.searchCounts.entrySet());
        terms.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> t : terms) {
            if (list.size() == 10) break;
            int hits = 0;
            for (JsonObject d : store.deals) if (d.get("DealStatus").getAsInt() == 1 && matchesWords(d, t.getKey())) hits++;
            JsonObject item = new JsonObject();
            item.addProperty("SearchTerm", t.getKey());
            item.addProperty("Count", t.getValue());
            item.addProperty("Hits", hits);
            list.add(item);
        }
        JsonObject o = ok();
        o.add("PopularSearch", list);
        return o;
    }

    /**
     * Query (words matched in titles; "*" or empty: every deal), FilterBy ("field:value" clauses
     * joined by " && " over category_name, sub_category, price, city, supplier_id and
     * "location:(lat, lng, N km)"), SortBy ("price:asc", "price:desc", "location(lat, lng):asc",
     * otherwise by TotalBought), PageNum (from 1) of 10. Answers in Typesense's own shape: found,
     * page, per_page, out_of, hits [{document}], facet_counts [{field_name, counts [{value, count}]}].
     */
    private JsonObject typesenseSearch(Request r) {
        String query = r.str("Query");
        if (query != null && query.trim().equals("*")) query = null;
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int perPage = 10;
        store.recordSearch(query);
        List<String[]> filters = new ArrayList<>();
        double[] near = null;
        String filterBy = r.str("FilterBy");
        if (filterBy != null) {
            for (String clause : filterBy.split("&&")) {
                clause = clause.trim();
                int colon = clause.indexOf(':');
                if (colon <= 0) continue;
                String field = clause.substring(0, colon).trim();
                String value = clause.substring(colon + 1).trim();
                if (field.equals("location")) {
                    String[] p = value.replaceAll("[()a-zA-Z ]", "").split(",");
                    if (p.length == 3) near = new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2])};
                } else {
                    filters.add(new String[] {field, value});
                }
            }
        }
        List<JsonObject> active = new ArrayList<>();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject d : store.deals) {
            if (d.get("DealStatus").getAsInt() != 1 || !matchesWords(d, query)) continue;
            JsonObject doc = searchDocument(d);
            active.add(doc);
            boolean keep = near == null || distanceKm(doc, near[0], near[1]) <= near[2];
            for (String[] f : filters) {
                if (!facetValues(doc, f[0]).contains(f[1])) keep = false;
            }
            if (keep) matching.add(doc);
        }
        String sortBy = r.str("SortBy") == null ? "" : r.str("SortBy").replace(" ", "");
        if (sortBy.startsWith("location(")) {
            String[] p = sortBy.substring(9, sortBy.indexOf(')')).split(",");
            double lat = Double.parseDouble(p[0]);
            double lng = Double.parseDouble(p[1]);
            for (JsonObject doc : matching) doc.addProperty("distance", String.valueOf(Math.round(distanceKm(doc, lat, lng) * 1000)));
            matching.sort((a, b) -> Double.compare(distanceKm(a, lat, lng), distanceKm(b, lat, lng)));
        } else if (sortBy.startsWith("price:")) {
            boolean desc = sortBy.endsWith("desc");
            matching.sort((a, b) -> (desc ? -1 : 1) * Integer.compare(a.get("price").getAsInt(), b.get("price").getAsInt()));
        } else {
            matching.sort((a, b) -> Integer.compare(b.get("sold_count").getAsInt(), a.get("sold_count").getAsInt()));
        }
        JsonArray hits = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) {
            JsonObject hit = new JsonObject();
            hit.add("document", matching.get(i));
            hits.add(hit);
        }
        JsonArray facetCounts = new JsonArray();
        for (String field : new String[] {"category_name", "sub_category", "city", "price"}) {
            Map<String, Integer> counts = new java.util.LinkedHashMap<>();
            for (JsonObject doc : active) {
                for (String v : facetValues(doc, field)) counts.merge(v, 1, Integer::sum);
            }
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject v = new JsonObject();
                v.addProperty("value", c.getKey());
                v.addProperty("count", c.getValue());
                values.add(v);
            }
            JsonObject facet = new JsonObject();
            facet.addProperty("field_name", field);
            facet.add("counts", values);
            facetCounts.add(facet);
        }
        JsonObject o = ok();
        o.addProperty("found", matching.size());
        o.addProperty("out_of", store.deals.size());
        o.addProperty("page", page);
        o.addProperty("per_page", perPage);
        o.add("hits", hits);
        o.add("facet_counts", facetCounts);
        return o;
    }

    /**
     * The search-suggestion screen's data: keywords (one group of the popular terms, each linked
     * to the deal it finds when it finds exactly one), special_page (one collection of the most
     * bought deals), recommended_merchants and feature_merchant (the deals' suppliers).
     */
    private JsonObject advanceSearch(Request r) {
        JsonArray keywords = new JsonArray();
        JsonArray group = new JsonArray();
        long id = 1;
        for (JsonElement e : popularSearch(r).getAsJsonArray("PopularSearch")) {
            String term = e.getAsJsonObject().get("SearchTerm").getAsString();
            JsonObject only = null;
            int hits = 0;
            for (JsonObject d : store.deals) {
                if (d.get("DealStatus").getAsInt() == 1 && matchesWords(d, term)) {
                    hits++;
                    only = d;
                }
            }
            JsonObject k = new JsonObject();
            k.addProperty("id", id);
            k.addProperty("keyword", term);
            if (hits == 1) k.addProperty("deal_id", only.get("DealID").getAsLong());
            k.addProperty("position", id++);
            group.add(k);
        }
        JsonObject popular = new JsonObject();
        popular.addProperty("id", 1);
        popular.addProperty("name", "Popular Searches");
        popular.add("data", group);
        keywords.add(popular);
        List<JsonObject> active = new ArrayList<>();
        for (JsonObject d : store.deals) if (d.get("DealStatus").getAsInt() == 1) active.add(d);
        active.sort((a, b) -> b.get("TotalBought").getAsInt() - a.get("TotalBought").getAsInt());
        JsonArray deals = new JsonArray();
        JsonArray merchants = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject d : active) {
            deals.add(listForm(d));
            String supplier = d.get("SupplierID").getAsString();
            if (seen.contains(supplier)) continue;
            seen.add(supplier);
            int count = 0;
            for (JsonObject other : active) if (other.get("SupplierID").getAsString().equals(supplier)) count++;
            JsonObject m = new JsonObject();
            m.addProperty("SupplierID", d.get("SupplierID").getAsLong());
            m.addProperty("SupplierName", d.get("SupplierName").getAsString());
            m.addProperty("SupplierLogo", d.get("SupplierLogo").getAsString());
            m.addProperty("SupplierImage", d.get("DealImage").getAsString());
            m.addProperty("branches", d.has("Locations") ? d.getAsJsonArray("Locations").size() : 0);
            m.addProperty("availableDeals", count);
            merchants.add(m);
        }
        JsonArray specials = new JsonArray();
        JsonObject special = new JsonObject();
        special.addProperty("special_id", 1);
        special.addProperty("title", "Best sellers");
        special.add("deals", deals);
        specials.add(special);
        JsonObject o = ok();
        o.add("keywords", keywords);
        o.add("special_page", specials);
        o.add("recommended_merchants", merchants);
        o.add("feature_merchant", merchants.size() > 2 ? new JsonArray() : merchants.deepCopy());
        if (merchants.size() > 2) for (int i = 0; i < 2; i++) o.getAsJsonArray("feature_merchant").add(merchants.get(i).deepCopy());
        return o;
    }

    /** True when every word of the query occurs in the deal's title, supplier or meta title (no query: true). */
    static boolean matchesWords(JsonObject deal, String query) {
        if (query == null || query.isBlank()) return true;
        String text = (str(deal, "DealTitle") + " " + str(deal, "SupplierName") + " " + str(deal, "MetaTitle")).toLowerCase();
        for (String word : query.toLowerCase().trim().split("\\s+")) {
            if (!text.contains(word)) return false;
        }
        return true;
    }

    /** A deal as the search index holds it (the fields TypesenseResponseMapper reads). */
    private JsonObject searchDocument(JsonObject d) {
        JsonObject doc = new JsonObject();
        doc.addProperty("id", d.get("DealID").getAsString());
        doc.addProperty("deal_id", d.get("DealID").getAsString());
        doc.addProperty("title", str(d, "DealTitle"));
        doc.addProperty("supplier_name", str(d, "SupplierName"));
        doc.addProperty("supplier_id", str(d, "SupplierID"));
        doc.addProperty("category_name", str(d, "DealCategoryName"));
        String sub = "";
        for (Map.Entry<String, JsonElement> e : store.productCategories.entrySet()) {
            for (JsonElement c : e.getValue().getAsJsonArray()) {
                if (c.getAsJsonObject().get("ProductCategoryID").getAsLong() == d.get("ProductCategory").getAsLong()) {
                    sub = c.getAsJsonObject().get("ProductCategoryName").getAsString();
                }
            }
        }
        doc.addProperty("sub_category", sub);
        doc.addProperty("price", d.get("VoucherPrice").getAsInt());
        doc.addProperty("value", d.get("VoucherValue").getAsInt());
        doc.addProperty("discount", d.get("Discount").getAsInt());
        doc.addProperty("sold_count", d.get("TotalBought").getAsInt());
        doc.addProperty("image", str(d, "DealImageMed"));
        JsonArray cities = new JsonArray();
        if (d.has("Locations")) {
            for (JsonElement l : d.getAsJsonArray("Locations")) cities.add(l.getAsJsonObject().get("Location").getAsString());
        }
        doc.add("city", cities);
        JsonArray location = new JsonArray();
        location.add(Double.parseDouble(str(d, "Latitude")));
        location.add(Double.parseDouble(str(d, "Longitude")));
        doc.add("location", location);
        doc.addProperty("service_mode", str(d, "ServiceMode"));
        doc.addProperty("full_raw_url", str(d, "DealFullRawURL"));
        doc.addProperty("end_date", str(d, "EndDate"));
        return doc;
    }

    private static List<String> facetValues(JsonObject doc, String field) {
        List<String> values = new ArrayList<>();
        JsonElement e = doc.get(field);
        if (e == null || e.isJsonNull()) return values;
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) values.add(v.getAsString());
        } else if (!e.getAsString().isEmpty()) {
            values.add(e.getAsString());
        }
        return values;
    }

    private static double distanceKm(JsonObject doc, double lat, double lng) {
        JsonArray at = doc.getAsJsonArray("location");
        double dLat = Math.toRadians(at.get(0).getAsDouble() - lat);
        double dLng = Math.toRadians(at.get(1).getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(at.get(0).getAsDouble())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- deal locations and delivery ----

    /**
     * DealID. The deal's Locations, Options and Choices (each choice with its ChoicesLocation), and
     * isMetroDealiveryEnabled 1 when any of them is open to delivery.
     */
    private JsonObject availableDealiveryLocations(Request r) throws ApiError {
        JsonObject deal = store.deal(r.num("DealID", -1));
        if (deal == null) throw new ApiError("Deal not found.");
        JsonObject o = ok();
        boolean enabled = false;
        for (String key : new String[] {"Locations", "Options", "Choices"}) {
            JsonArray items = deal.has(key) ? deal.getAsJsonArray(key).deepCopy() : new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("isMetroDealiveryEnabled") && item.get("isMetroDealiveryEnabled").getAsInt() == 1) enabled = true;
            }
            o.add(key, items);
        }
        o.addProperty("isMetroDealiveryEnabled", enabled ? 1 : 0);
        return o;
    }

    /**
     * DealId, optional OptionId and LocationId. AvailableDeliveryTime: the next seven days, each
     * {date, day, opening, closing, time: hourly slots}, from the deal's OpeningHours
     * {opening, closing} (10:00 to 20:00 when the deal has none).
     */
    private JsonObject branchOpeningHours(Request r) throws ApiError {
        JsonObject deal = store.deal(r.num("DealId", -1));
        if (deal == null) throw new ApiError("Deal not found.");
        String opening = "10:00";
        String closing = "20:00";
        if (deal.has("OpeningHours")) {
            JsonObject hours = deal.getAsJsonObject("OpeningHours");
            opening = hours.get("opening").getAsString();
            closing = hours.get("closing").getAsString();
        }
        int from = Integer.parseInt(opening.substring(0, 2));
        int to = Integer.parseInt(closing.substring(0, 2));
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("day", date.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH));
            day.addProperty("opening", opening);
            day.addProperty("closing", closing);
            JsonArray slots = new JsonArray();
            for (int h = from; h < to; h++) slots.add(String.format("%02d:00", h));
            day.add("time", slots);
            days.add(day);
        }
        JsonObject o = ok();
        o.add("AvailableDeliveryTime", days);
        return o;
    }

    /**
     * The signed-in customer's address: Name, Address, Latitude and Longitude required;
     * AddressDetails, CustomerName, CustomerMobile, GooglePlaceID, Remarks kept as sent.
     */
    private JsonObject saveCustomerAddress(Request r) throws ApiError {
        Store.User user = r.user();
        String name = r.str("Name");
        String address = r.str("Address");
        String lat = r.str("Latitude");
        String lng = r.str("Longitude");
        if (name == null || address == null || lat == null || lng == null
                || name.isBlank() || address.isBlank() || lat.isBlank() || lng.isBlank()) {
            throw new ApiError("Please fill in all required fields.");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(user.nextAddressId++));
        a.addProperty("name", name);
        a.addProperty("address", address);
        a.addProperty("address_details", orEmpty(r.str("AddressDetails")));
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        a.addProperty("google_place_id", orEmpty(r.str("GooglePlaceID")));
        a.addProperty("customer_name", orEmpty(r.str("CustomerName")));
        a.addProperty("customer_mobile", orEmpty(r.str("CustomerMobile")));
        a.addProperty("remarks", orEmpty(r.str("Remarks")));
        user.addresses.add(a);
        return ok();
    }

    /** SavedAddresses: the signed-in customer's addresses, oldest first. */
    private JsonObject listCustomerAddress(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject o = ok();
        o.add("SavedAddresses", array(user.addresses));
        return o;
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---- helpers ----

    /** A deal as lists show it: without the detail-only fields. */
    static JsonObject listForm(JsonObject deal) {
        JsonObject d = deal.deepCopy();
        for (String key : DETAIL_ONLY) d.remove(key);
        return d;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject item : items) a.add(item.deepCopy());
        return a;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    // ---- profile and account ----
    // Orders are the ones checkout places (Store.User.orders: OrderID, TransactionID, DealID,
    // DealTitle, Quantity, Total, Status, OrderDate); each order's vouchers and delivery steps are
    // derived from it.

    /** Firstname, Lastname, DateOfBirth, Gender, StreetAddress, City, State, ZipCode, Country, PhoneNumber. */
    private JsonObject editUserInfo(Request r) throws ApiError {
        Store.User user = r.user();
        String first = r.str("Firstname");
        String last = r.str("Lastname");
        if (first == null || first.isBlank() || last == null || last.isBlank()) {
            throw new ApiError("Please enter your first and last name.");
        }
        String[][] fields = {{"Firstname", "Firstname"}, {"Lastname", "Lastname"}, {"DateOfBirth", "Birthdate"},
            {"Gender", "Gender"}, {"StreetAddress", "StreetAddress"}, {"City", "City"}, {"State", "State"},
            {"ZipCode", "ZipCode"}, {"Country", "Country"}, {"PhoneNumber", "Mobile"}};
        for (String[] f : fields) {
            String v = r.str(f[0]);
            if (v != null) user.profile.addProperty(f[1], v);
        }
        return ok();
    }

    /** Marks the signed-in account for deletion (support finishes it). */
    private JsonObject accountDeletion(Request r) throws ApiError {
        r.user().deletionRequested = true;
        return ok();
    }

    /** MyOrderList, newest first, each with its Vouchers (one code a unit bought); Page/Pages. */
    private JsonObject myOrders(Request r) throws ApiError {
        Store.User user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (int i = user.orders.size() - 1; i >= 0; i--) {
            JsonObject o = user.orders.get(i);
            JsonObject deal = o.has("DealID") ? store.deal(o.get("DealID").getAsLong()) : null;
            JsonObject m = new JsonObject();
            m.addProperty("OrderDealID", o.get("OrderID").getAsLong());
            m.addProperty("OrderID", o.get("OrderID").getAsLong());
            m.addProperty("TransactionID", o.get("TransactionID").getAsString());
            m.addProperty("DealID", o.has("DealID") ? o.get("DealID").getAsLong() : 0);
            m.addProperty("DealTitle", o.has("DealTitle") ? o.get("DealTitle").getAsString() : "Menu order");
            m.addProperty("SupplierName", deal != null && deal.has("SupplierName") ? deal.get("SupplierName").getAsString() : "");
            m.addProperty("DealImage", deal != null && deal.has("DealImage") ? deal.get("DealImage").getAsString() : "");
            long count = o.has("Quantity") ? o.get("Quantity").getAsLong() : 1;
            m.addProperty("TotalBought", count);
            m.addProperty("TotalVouchers", count);
            m.addProperty("Total", o.get("Total").getAsLong());
            m.addProperty("DateOfPurchase", o.get("OrderDate").getAsString());
            m.addProperty("PaymentStatus", o.get("Status").getAsString());
            JsonArray vouchers = new JsonArray();
            if ("Paid".equals(o.get("Status").getAsString())) {
                for (int v = 1; v <= count; v++) {
                    JsonObject code = new JsonObject();
                    code.addProperty("VoucherCode", "MD" + o.get("OrderID").getAsLong() + "-" + v);
                    code.addProperty("IsClaimed", 0);
                    vouchers.add(code);
                }
            }
            m.add("Vouchers", vouchers);
            list.add(m);
        }
        JsonObject a = ok();
        a.add("MyOrderList", array(list));
        a.addProperty("Page", 1);
        a.addProperty("Pages", 1);
        return a;
    }

    /** Orders: the signed-in customer's delivery (menu) orders, newest first; Page/Pages. */
    private JsonObject myDealiveries(Request r) throws ApiError {
        Store.User user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (int i = user.orders.size() - 1; i >= 0; i--) {
            JsonObject o = user.orders.get(i);
            if (!o.has("ServiceMode")) continue;
            JsonObject d = new JsonObject();
            d.addProperty("OrderDealID", String.valueOf(o.get("OrderID").getAsLong()));
            d.addProperty("DealTitle", o.has("DealTitle") ? o.get("DealTitle").getAsString() : "Menu order");
            d.addProperty("ClientName", o.get("OneClickName").getAsString());
            d.addProperty("ContactNumber", o.get("OneClickContact").getAsString());
            d.addProperty("Quantity", 1);
            d.addProperty("DateOrdered", o.get("OrderDate").getAsString());
            d.addProperty("Status", "Paid".equals(o.get("Status").getAsString()) ? "Preparing" : "Pending");
            d.addProperty("PaymentStatus", o.get("Status").getAsString());
            d.addProperty("Remarks", o.get("OneClickRemarks").getAsString());
            d.addProperty("PickupSched", o.get("OneClickDate").getAsString());
            d.addProperty("ServiceOption", o.get("ServiceMode").getAsString());
            d.addProperty("VoucherPrice", String.valueOf(o.get("Total").getAsLong()));
            list.add(d);
        }
        JsonObject a = ok();
        a.add("Orders", array(list));
        a.addProperty("Page", 1);
        a.addProperty("Pages", 1);
        return a;
    }

    /**
     * OrderDealID or TransactionID: the order's delivery details and its progress steps. A paid
     * order is received and has a rider found; the later steps wait; an unpaid one waits at the
     * first step.
     */
    private JsonObject trackingDetails(Request r) throws ApiError {
        Store.User user = r.user();
        long id = r.num("OrderDealID", -1);
        String txn = r.str("TransactionID");
        JsonObject order = null;
        for (JsonObject o : user.orders) {
            if (o.get("OrderID").getAsLong() == id || o.get("TransactionID").getAsString().equals(txn)) order = o;
        }
        if (order == null) throw new ApiError("Order not found.");
        boolean paid = "Paid".equals(order.get("Status").getAsString());
        String time = order.get("OrderDate").getAsString();
        JsonObject details = new JsonObject();
        details.addProperty("delivery_name", order.has("OneClickName") ? order.get("OneClickName").getAsString() : "");
        details.addProperty("delivery_phone", order.has("OneClickContact") ? order.get("OneClickContact").getAsString() : "");
        details.addProperty("delivery_address", order.has("OneClickAddress") ? order.get("OneClickAddress").getAsString() : "");
        details.addProperty("delivery_remarks", order.has("OneClickRemarks") ? order.get("OneClickRemarks").getAsString() : "");
        details.addProperty("delivery_time", order.has("OneClickDate") ? order.get("OneClickDate").getAsString() : "");
        details.addProperty("delivery_coordinates", "");
        JsonObject merchant = new JsonObject();
        merchant.addProperty("name", order.has("DealTitle") ? order.get("DealTitle").getAsString() : "Merchant");
        merchant.addProperty("phonenumber", "");
        merchant.addProperty("coordinates", "");
        merchant.addProperty("address", "");
        JsonObject progress = new JsonObject();
        String[][] steps = {{"order", "Order received"}, {"rider_found", "Rider found"}, {"pickup", "Order picked up"},
            {"on_the_way", "Rider on the way"}, {"complete", "Delivered"}};
        for (int i = 0; i < steps.length; i++) {
            JsonObject step = new JsonObject();
            String status = paid ? (i == 0 ? "completed" : i == 1 ? "active" : "waiting") : (i == 0 ? "active" : "waiting");
            step.addProperty("time", "completed".equals(status) ? time : "null");
            step.addProperty("message", steps[i][1]);
            step.addProperty("status", status);
            progress.add(steps[i][0], step);
        }
        JsonObject a = ok();
        a.add("OrderDetails", details);
        a.add("MerchantDetails", merchant);
        a.addProperty("MDContactNumber", store.settings.getAsJsonArray("MobileContact").get(0).getAsString());
        a.addProperty("delivery_status", paid ? "active" : "waiting");
        a.add("progress", progress);
        a.add("CartItems", new JsonArray());
        a.addProperty("TotalAmount", order.get("Total").getAsLong());
        a.addProperty("DeliveryFee", 0);
        a.addProperty("DeductionAmount", order.has("CreditsUsed") ? order.get("CreditsUsed").getAsLong() : 0);
        a.addProperty("TotalSavings", 0);
        a.addProperty("OrderDealID", order.get("OrderID").getAsLong());
        a.addProperty("TransactionID", order.get("TransactionID").getAsString());
        return a;
    }

    /** Notifications: the messages every user gets. */
    private JsonObject notifications(Request r) {
        JsonObject a = ok();
        a.add("Notifications", array(store.notifications));
        return a;
    }

    /** Name, EmailAddress, Telephone, SubjectName, Description, IssueType: kept when all are given. */
    private JsonObject customerInquiry(Request r) throws ApiError {
        return keep(r, store.inquiries, "Name", "EmailAddress", "Telephone", "SubjectName", "Description", "IssueType");
    }

    /** The merchant's form (BusinessName, BusinessAddress, Name, Email, Contact, Website, ...): kept when complete. */
    private JsonObject sellMerchantContact(Request r) throws ApiError {
        return keep(r, store.merchantContacts, "BusinessType", "MonthlyBudget", "AveragePrice", "AverageDiscount",
            "BusinessName", "BusinessAddress", "Name", "Email", "Contact", "Website", "Message");
    }

    /** Stores the named fields as one entry; every field but Message and IssueType is required. */
    private static JsonObject keep(Request r, List<JsonObject> into, String... names) throws ApiError {
        JsonObject e = new JsonObject();
        for (String n : names) {
            String v = r.str(n);
            if ((v == null || v.isBlank()) && !n.equals("Message") && !n.equals("IssueType")) throw new ApiError("Field " + n + " is empty.");
            e.addProperty(n, v == null ? "" : v);
        }
        into.add(e);
        return ok();
    }

    /** PageName (about_us, terms, privacy_policy): its HTML as Details, with MetaTitle/MetaDescription. */
    private JsonObject pageContent(Request r) throws ApiError {
        String name = r.str("PageName");
        String html = name == null ? null : store.pages.get(name);
        if (html == null) throw new ApiError("Page not found.");
        JsonObject a = ok();
        a.addProperty("PageName", name);
        a.addProperty("Details", html);
        a.addProperty("MetaTitle", name);
        a.addProperty("MetaDescription", "");
        return a;
    }
}
