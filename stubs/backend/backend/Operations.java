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
        byType.put("GetContentInfo", this::detailContentInfo);
        byType.put("SiteSettings", this::siteSettings);
        byType.put("GetCountries", this::countries);
        // search
        byType.put("SearchRequest", this::searchRequest);
        byType.put("PopularSearch", this::popularSearch);
        byType.put("AdvanceSearch", this::advanceSearch);
        // deal detail, locations, choices and addresses
        byType.put("AvailableDealiveryLocations", this::availableDealiveryLocations);
        byType.put("GetBranchOpeningHours", this::branchOpeningHours);
        byType.put("SaveCustomerAddress", this::saveCustomerAddress);
        byType.put("ListCustomerAddress", this::listCustomerAddress);
        // browsing
        byType.put("GetMelneTra", this::melneTra);
        byType.put("SydaTia", this::sydaTia);
        byType.put("EvroVik", this::evroVik);
        byType.put("GetNewDeals", this::newDeals);
        // menu deals and cart
        byType.put("GetMenuBranch", this::getMenuBranch);
        byType.put("GetMenu", this::getMenu);
        byType.put("UploadMenu", this::uploadMenu);
        byType.put("UpdateUserCart", this::updateUserCart);
        // push and deep links
        byType.put("AddDeviceToken", this::addDeviceToken);
        byType.put("UniversalAppLink", this::universalAppLink);
        // gifts, credits and referrals
        byType.put("EGiftsDetails", this::eGiftsDetails);
        byType.put("PlaceOrderEGift", this::placeOrderEGift);
        byType.put("MyMetroGifts", this::myMetroGifts);
        byType.put("GenerateReferralCode", this::generateReferralCode);
        byType.put("GetUserCredits", this::getUserCredits);
        byType.put("RedeemCredits", this::redeemCredits);
        // checkout and payment
        byType.put("PlaceOrder", this::placeOrder);
        byType.put("MenuPlaceOrder", this::menuPlaceOrder);
        byType.put("TwoctwopPaymentResult", this::twoctwopPaymentResult);
        byType.put("DragonPayProcessors", this::dragonPayProcessors);
        byType.put("ValidateReferralCodeNew", this::validateReferralCodeNew);
        byType.put("GetUserCardInfo", this::getUserCardInfo);
        byType.put("RemoveCCInfo", this::removeCCInfo);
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
        // social sign-in (the Google and Facebook stand-ins hand back an account only when set)
        byType.put("GoogleLogin", this::googleLogin);
        byType.put("FacebookLogin", this::facebookLogin);
        byType.put("FacebookRegistration", this::facebookRegistration);
        // the search list reads the Typesense answer in the app's own shape (TypesenseResponseMapper)
        byType.put("TypesenseSearch", this::typesenseSearchAppShape);
        // deal detail: the customer's favourites (AddToFavorites toggles, MyFavorites lists, GetContentInfo tells)
        byType.put("AddToFavorites", this::detailAddToFavorites);
        byType.put("MyFavorites", this::detailMyFavorites);
        byType.put("GetRecommendedDeals", this::recommendedDeals);
        byType.put("GetSpecialDeals", this::specialDeals);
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
     * to the deal it finds when it finds exactly one), special_page (each special a banner names, under
     * the banner's alt, with its deals, most bought first), recommended_merchants and feature_merchant
     * (the deals' suppliers).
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
        JsonArray merchants = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject d : active) {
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
        for (JsonObject b : store.banners) {
            if (str(b, "special_id").isEmpty()) continue;
            long specialId = Long.parseLong(str(b, "special_id"));
            JsonArray deals = new JsonArray();
            for (JsonObject d : active) if (inSpecial(d, specialId)) deals.add(listForm(d));
            JsonObject special = new JsonObject();
            special.addProperty("special_id", specialId);
            special.addProperty("title", str(b, "alt"));
            special.add("deals", deals);
            specials.add(special);
        }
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

    // ---- browsing: the special deal pages and page content ----

    /** Premium deals (GetMelneTra): the active deals by voucher value, highest first; paged by PageNum from 1. */
    private JsonObject melneTra(Request r) {
        return specialList(r, java.util.Comparator.comparingDouble((JsonObject d) -> d.get("VoucherValue").getAsDouble()).reversed());
    }

    /** Top deals (SydaTia): the active deals by how many were bought, most first. */
    private JsonObject sydaTia(Request r) {
        return specialList(r, java.util.Comparator.comparingLong((JsonObject d) -> d.get("TotalBought").getAsLong()).reversed());
    }

    /** Trending deals (EvroVik): the active deals by discount, largest first. */
    private JsonObject evroVik(Request r) {
        return specialList(r, java.util.Comparator.comparingLong((JsonObject d) -> d.get("Discount").getAsLong()).reversed());
    }

    /** New deals (GetNewDeals): the active deals by start date, then id, newest first. */
    private JsonObject newDeals(Request r) {
        return specialList(r, java.util.Comparator.comparing((JsonObject d) -> d.get("StartDate").getAsString())
                .thenComparingLong(d -> d.get("DealID").getAsLong()).reversed());
    }

    /** One page (PageNum from 1, 0 reads as 1; 20 a page) of the active deals in the given order: DealList and PerPage. */
    private JsonObject specialList(Request r, java.util.Comparator<JsonObject> order) {
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int perPage = 20;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject d : store.deals) if (d.get("DealStatus").getAsInt() == 1) matching.add(d);
        matching.sort(order);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) list.add(listForm(matching.get(i)));
        JsonObject o = ok();
        o.add("DealList", list);
        o.addProperty("PerPage", perPage);
        return o;
    }


    // ---- menu deals and cart ----

    /**
     * MerchantID (Latitude/Longitude optional, not used: one branch a merchant). The branch menu:
     * MerchantID, MerchantName, DealID, LocationID, BranchName, ..., MenuItems [{category, items}]
     * with menu_qty 0, and SpecialDeals: the merchant's deals in list form.
     */
    private JsonObject getMenuBranch(Request r) throws ApiError {
        String merchantId = String.valueOf(r.str("MerchantID"));
        if (!store.menus.has(merchantId)) throw new ApiError("No menu found for this merchant.");
        JsonObject o = ok();
        merge(o, store.menus.getAsJsonObject(merchantId).deepCopy());
        o.remove("NumberOfChoices");
        o.addProperty("MerchantID", merchantId);
        JsonArray specials = new JsonArray();
        for (JsonObject deal : store.deals) {
            if (merchantId.equals(deal.get("SupplierID").getAsString())) specials.add(listForm(deal));
        }
        o.add("SpecialDeals", specials);
        return o;
    }

    /**
     * DealID (LocationID, OptionID optional). MenuList: the deal's menu items flattened
     * {id, name, description, category, price, discounted_price}, and NumberOfChoices.
     */
    private JsonObject getMenu(Request r) throws ApiError {
        long dealId = r.num("DealID", -1);
        for (Map.Entry<String, JsonElement> e : store.menus.entrySet()) {
            JsonObject menu = e.getValue().getAsJsonObject();
            if (menu.get("DealID").getAsLong() != dealId) continue;
            JsonArray list = new JsonArray();
            for (JsonElement c : menu.getAsJsonArray("MenuItems")) {
                JsonObject category = c.getAsJsonObject();
                for (JsonElement i : category.getAsJsonArray("items")) {
                    JsonObject item = i.getAsJsonObject();
                    JsonObject m = new JsonObject();
                    m.addProperty("id", item.get("menu_id").getAsString());
                    m.addProperty("name", item.get("menu_name").getAsString());
                    m.addProperty("description", item.get("menu_description").getAsString());
                    m.addProperty("category", category.get("category").getAsString());
                    m.addProperty("price", item.get("menu_price").getAsString());
                    m.addProperty("discounted_price", item.get("menu_discounted_price").getAsString());
                    list.add(m);
                }
            }
            JsonObject o = ok();
            o.add("MenuList", list);
            o.add("NumberOfChoices", menu.get("NumberOfChoices"));
            return o;
        }
        throw new ApiError("No menu found for this deal.");
    }

    /** MerchantID. Records the request for the merchant to upload its menu. */
    private JsonObject uploadMenu(Request r) throws ApiError {
        String merchantId = r.str("MerchantID");
        if (merchantId == null || merchantId.isBlank()) throw new ApiError("Merchant not found.");
        store.menuUploadRequests.add(merchantId);
        JsonObject o = ok();
        o.add("ErrorMessages", new JsonArray());
        return o;
    }

    /**
     * The signed-in customer's cart. ClearCart 1 empties it; DealID/LocationID pick the branch
     * (another deal's lines are dropped); CartItems [{line_item_id, menu_id, menu_qty, addOn
     * [{addOn_id, addOn_qty}], save_item, remarks}]: a known line takes the new quantity (0 removes
     * it), a new line is stored only with save_item 1 and is otherwise just priced; ScheduleAt,
     * Address, Name, Phone, AddressDetails, Remarks, UserLatitude, UserLongitude, SaveAddressID,
     * ReferralCode (ClearReferralCode 1 drops it) and CreditsToUse are kept. Answers the cart with
     * its totals; out-of-stock items are taken out and named in ErrorMessage.
     */
    private JsonObject updateUserCart(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject cart = user.cart;
        if (r.num("ClearCart", 0) == 1) cart = user.cart = new JsonObject();
        if (!cart.has("lines")) cart.add("lines", new JsonArray());
        long dealId = r.num("DealID", -1);
        if (dealId != -1 && cart.has("DealID") && cart.get("DealID").getAsLong() != dealId) cart.add("lines", new JsonArray());
        if (dealId != -1) cart.addProperty("DealID", dealId);
        if (r.num("LocationID", -1) != -1) cart.addProperty("LocationID", r.num("LocationID", -1));
        for (String key : new String[] {"ScheduleAt", "Address", "Name", "Phone", "AddressDetails", "Remarks", "UserLatitude", "UserLongitude", "SaveAddressID", "ReferralCode", "CreditsToUse"}) {
            if (r.str(key) != null) cart.addProperty(key, r.str(key));
        }
        if (r.num("ClearReferralCode", 0) == 1) cart.remove("ReferralCode");
        JsonObject menu = null;
        for (Map.Entry<String, JsonElement> e : store.menus.entrySet()) {
            if (cart.has("DealID") && e.getValue().getAsJsonObject().get("DealID").getAsLong() == cart.get("DealID").getAsLong()) menu = e.getValue().getAsJsonObject();
        }
        JsonArray lines = cart.getAsJsonArray("lines");
        List<JsonObject> previews = new ArrayList<>();
        JsonElement sent = r.params.get("CartItems");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                long lineId = item.has("line_item_id") && !item.get("line_item_id").isJsonNull() ? item.get("line_item_id").getAsLong() : 0;
                int qty = item.has("menu_qty") ? item.get("menu_qty").getAsInt() : 1;
                JsonObject line = null;
                for (JsonElement l : lines) if (l.getAsJsonObject().get("line_item_id").getAsLong() == lineId) line = l.getAsJsonObject();
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("menu_id", item.get("menu_id").getAsLong());
                    if (item.has("save_item") && item.get("save_item").getAsInt() == 1 && qty > 0) {
                        line.addProperty("line_item_id", user.nextLineItemId++);
                        lines.add(line);
                    } else {
                        previews.add(line);
                    }
                } else if (qty <= 0) {
                    lines.remove(line);
                    continue;
                }
                line.addProperty("menu_qty", qty);
                if (item.has("remarks") && !item.get("remarks").isJsonNull()) line.addProperty("remarks", item.get("remarks").getAsString());
                line.add("addOn", item.has("addOn") ? item.get("addOn") : new JsonArray());
            }
        }
        JsonObject o = ok();
        JsonArray items = new JsonArray();
        int subTotal = 0;
        int savings = 0;
        String error = null;
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement l : lines) all.add(l.getAsJsonObject());
        all.addAll(previews);
        for (JsonObject line : all) {
            JsonObject menuItem = null;
            String category = "";
            if (menu != null) {
                for (JsonElement c : menu.getAsJsonArray("MenuItems")) {
                    for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                        if (i.getAsJsonObject().get("menu_id").getAsLong() == line.get("menu_id").getAsLong()) menuItem = i.getAsJsonObject();
                    }
                }
            }
            if (menuItem == null || menuItem.get("InStock").getAsInt() == 0) {
                lines.remove(line);
                error = "Some items are out of stock and were removed from your cart.";
                continue;
            }
            int qty = line.get("menu_qty").getAsInt();
            int addOnTotal = 0;
            JsonArray chosen = new JsonArray();
            for (JsonElement a : line.getAsJsonArray("addOn")) {
                long addOnId = a.getAsJsonObject().get("addOn_id").getAsLong();
                for (JsonElement c : menuItem.getAsJsonArray("addOns")) {
                    for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                        if (i.getAsJsonObject().get("id").getAsLong() == addOnId) {
                            JsonObject addOn = i.getAsJsonObject().deepCopy();
                            addOn.addProperty("addOn_qty", 1);
                            chosen.add(addOn);
                            addOnTotal += Integer.parseInt(addOn.get("price").getAsString());
                        }
                    }
                }
            }
            JsonObject out = menuItem.deepCopy();
            if (line.has("line_item_id")) out.add("line_item_id", line.get("line_item_id"));
            out.addProperty("menu_qty", qty);
            out.add("menu_addOn", chosen);
            out.addProperty("menu_remarks", line.has("remarks") ? line.get("remarks").getAsString() : "");
            int unit = menuItem.get("menu_discounted_price").getAsInt();
            out.addProperty("cart_item_total_wo_addon", unit * qty);
            out.addProperty("cart_item_total", (unit + addOnTotal) * qty);
            items.add(out);
            if (!line.has("line_item_id")) continue;
            subTotal += (unit + addOnTotal) * qty;
            savings += (menuItem.get("menu_price").getAsInt() - unit) * qty;
        }
        // an empty cart names no branch: 0 (the app reads 0 as matching any branch)
        for (String key : new String[] {"DealID", "LocationID"}) o.addProperty(key, cart.has(key) ? cart.get(key).getAsLong() : 0);
        int deliveryFee = lines.size() > 0 ? 49 : 0;
        int credits = cart.has("CreditsToUse") ? Integer.parseInt(cart.get("CreditsToUse").getAsString()) : 0;
        o.addProperty("SubTotal", subTotal);
        o.addProperty("DeliveryFee", deliveryFee);
        o.addProperty("ActualdeliveryFee", deliveryFee);
        o.addProperty("TotalAmount", Math.max(subTotal + deliveryFee - credits, 0));
        o.addProperty("TotalSavings", savings);
        o.addProperty("Currency", "PHP");
        o.add("CartItems", items);
        for (String key : new String[] {"Address", "Name", "Phone", "AddressDetails", "UserLatitude", "UserLongitude", "ReferralCode", "CreditsToUse"}) {
            if (cart.has(key)) o.add(key, cart.get(key));
        }
        if (cart.has("SaveAddressID")) o.add("SavedAddressID", cart.get("SaveAddressID"));
        o.addProperty("scheduleAt", cart.has("ScheduleAt") ? cart.get("ScheduleAt").getAsString() : "");
        o.addProperty("remarks", cart.has("Remarks") ? cart.get("Remarks").getAsString() : "");
        if (menu != null) {
            o.add("BranchName", menu.get("BranchName"));
            o.add("SupplierName", menu.get("MerchantName"));
            o.add("SupplierLogo", menu.get("SupplierLogo"));
        }
        if (error != null) o.addProperty("ErrorMessage", error);
        return o;
    }

    // ---- push and deep links ----

    /** Push tokens as AddDeviceToken sent them: token -> the signed-in customer's email ("" for a guest). */
    final Map<String, String> deviceTokens = new HashMap<>();

    /** DeviceToken (required), DeviceType, AppVersion: kept for the caller's account. */
    private JsonObject addDeviceToken(Request r) throws ApiError {
        String token = r.str("DeviceToken");
        if (token == null || token.isBlank()) throw new ApiError("Device token is required.");
        String email = r.session != null && r.session.user != null ? r.session.user.email : "";
        deviceTokens.put(token, email);
        return ok();
    }

    /**
     * TargeUrl, one of the site's links, read as the page it shows: / (home), /deal/{id},
     * /category/{id}[/{sub}], /special/{id}, /search?q=, /tracking/{orderDealId}, /menu/{supplierId},
     * or a page by name (/new, /premium, /trending, /map, /favorites, /orders, /profile, /login,
     * /business, /refer, /wallet, /dalnerix, /contact, /about_us, /terms, /privacy_policy). An
     * affiliate's affiliateName, clickId and expireDate query values are handed back as they are.
     */
    private JsonObject universalAppLink(Request r) throws ApiError {
        String target = r.str("TargeUrl");
        java.net.URI uri;
        try {
            uri = new java.net.URI(target == null ? "" : target.trim());
        } catch (java.net.URISyntaxException e) {
            throw new ApiError("Invalid link.");
        }
        Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        List<String> parts = new ArrayList<>();
        for (String p : (uri.getPath() == null ? "" : uri.getPath()).split("/")) if (!p.isBlank()) parts.add(p);
        String first = parts.isEmpty() ? "" : parts.get(0).toLowerCase();
        String id = parts.size() > 1 ? parts.get(1) : "";
        JsonObject o = ok();
        switch (first) {
            case "":
                o.addProperty("page", "home");
                break;
            case "deal":
                long dealId = parseId(id);
                if (store.deal(dealId) == null) throw new ApiError("This deal is no longer available.");
                o.addProperty("page", "deals");
                o.addProperty("deal_id", String.valueOf(dealId));
                break;
            case "category":
                o.addProperty("page", "category");
                o.addProperty("category", String.valueOf(parseId(id)));
                if (parts.size() > 2) o.addProperty("subcategory", String.valueOf(parseId(parts.get(2))));
                break;
            case "special":
                o.addProperty("page", "specials");
                o.addProperty("special_id", String.valueOf(parseId(id)));
                break;
            case "search":
                o.addProperty("page", "search");
                o.addProperty("searchQuery", orEmpty(query.get("q")));
                break;
            case "tracking":
                o.addProperty("page", "tracking");
                o.addProperty("orderDealId", parseId(id));
                break;
            case "menu":
                o.addProperty("page", "cart");
                o.addProperty("supplierId", parseId(id));
                break;
            default:
                Map<String, String> pages = Map.ofEntries(
                        Map.entry("new", "new_deals"), Map.entry("premium", "premium_deals"),
                        Map.entry("trending", "trending_deals"), Map.entry("map", "dealMap"),
                        Map.entry("favorites", "my_favorites"), Map.entry("orders", "my_orders"),
                        Map.entry("profile", "my_data"), Map.entry("login", "login"),
                        Map.entry("business", "business"), Map.entry("refer", "refer"),
                        Map.entry("wallet", "wallet"), Map.entry("dalnerix", "dalnerix"),
                        Map.entry("contact", "contact"), Map.entry("about_us", "about_us"),
                        Map.entry("terms", "terms"), Map.entry("privacy_policy", "privacy_policy"));
                o.addProperty("page", pages.getOrDefault(first, "home"));
        }
        for (String key : new String[] {"affiliateName", "clickId", "expireDate"}) {
            if (query.containsKey(key)) o.addProperty(key, query.get(key));
        }
        return o;
    }

    private static long parseId(String s) throws ApiError {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("Invalid link.");
        }
    }

    // ---- gifts, credits and referrals ----

    /** The gift composed on the gift page whose Digest is given, as "details" (its fields as the app reads them). */
    private JsonObject eGiftsDetails(Request r) throws ApiError {
        JsonObject gift = eGift(r.str("Digest"), -1);
        if (gift == null) throw new ApiError("Gift not found.");
        JsonObject details = gift.deepCopy();
        details.remove("Digest");
        JsonObject o = ok();
        o.add("details", details);
        return o;
    }

    /**
     * Orders qty of the gift GiftId for the signed-in customer by TypeOfPayment. The order goes to
     * the customer's gifts unpaid, without a code, and the answer sends the app to the payment
     * page (Store.markGiftPaid stands in for the gateway's confirmation).
     */
    private JsonObject placeOrderEGift(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject gift = eGift(null, r.num("GiftId", -1));
        if (gift == null) throw new ApiError("Gift not found.");
        long qty = r.num("qty", 1);
        if (qty < 1) throw new ApiError("Please choose a quantity.");
        int type = (int) r.num("TypeOfPayment", -1);
        if (type == -1) throw new ApiError("Please choose a payment type.");
        String transactionId = store.nextGiftTransaction();
        JsonObject order = gift.deepCopy();
        order.remove("Digest");
        order.remove("id");
        order.addProperty("gift_id", store.nextGiftId());
        order.addProperty("amount", gift.get("amount").getAsDouble() * qty);
        order.addProperty("qty", qty);
        order.addProperty("code", "");
        order.addProperty("trans_id", transactionId);
        order.addProperty("delivered", 0);
        order.addProperty("payment_type", String.valueOf(type));
        user.gifts.add(0, order);
        JsonObject o = ok();
        o.addProperty("TypeOfPayment", type);
        o.addProperty("TransactionID", transactionId);
        o.addProperty("TransactionPaidByCredits", 0);
        o.addProperty("PaymentUrl", "https://pay.example/checkout?TransactionID=" + transactionId);
        return o;
    }

    /** The signed-in customer's gifts, newest first, one PageNum (from 1) of 10. */
    private JsonObject myMetroGifts(Request r) throws ApiError {
        List<JsonObject> gifts = r.user().gifts;
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int from = Math.min(gifts.size(), (page - 1) * 10);
        JsonObject o = ok();
        o.add("Data", array(gifts.subList(from, Math.min(gifts.size(), from + 10))));
        o.addProperty("Pages", (gifts.size() + 9) / 10);
        o.addProperty("Total", gifts.size());
        return o;
    }

    /** The signed-in customer's referral code: made once, then the same on every call. */
    private JsonObject generateReferralCode(Request r) throws ApiError {
        Store.User user = r.user();
        if (user.referralCode == null) user.referralCode = "REF" + user.id;
        JsonObject o = ok();
        o.addProperty("ReferralCode", user.referralCode);
        return o;
    }

    /** The signed-in customer's credits, and YouSave: what their paid deal orders saved on the vouchers' value. */
    private JsonObject getUserCredits(Request r) throws ApiError {
        Store.User user = r.user();
        long saved = 0;
        for (JsonObject order : user.orders) {
            JsonObject deal = order.has("DealID") ? store.deal(order.get("DealID").getAsLong()) : null;
            if (deal == null || !paid(order)) continue;
            saved += Math.max(0, deal.get("VoucherValue").getAsLong() * order.get("Quantity").getAsLong() - order.get("Total").getAsLong());
        }
        JsonObject o = ok();
        o.addProperty("UserCredits", user.credits);
        o.addProperty("YouSave", String.valueOf(saved));
        o.addProperty("MaxItemUser", 0);
        return o;
    }

    /** RedeemCode: a known, unused code adds its credits to the signed-in customer once; a used or unknown one is refused. */
    private JsonObject redeemCredits(Request r) throws ApiError {
        Store.User user = r.user();
        String code = orEmpty(r.str("RedeemCode")).trim().toUpperCase();
        if (code.isEmpty()) throw new ApiError("Please enter a code.");
        Long credits = store.redeemCodes.get(code);
        if (credits == null) throw new ApiError("This code is not valid.");
        if (!store.usedRedeemCodes.add(code)) throw new ApiError("This code has already been used.");
        user.credits += credits;
        JsonObject o = ok();
        o.addProperty("CreditsAdded", credits);
        o.addProperty("UserCredits", user.credits);
        o.addProperty("RedeemCode", code);
        o.addProperty("Message", credits + " credits were added to your account.");
        return o;
    }

    /** A composed gift by Digest, or else by id. */
    private JsonObject eGift(String digest, long id) {
        for (JsonObject g : store.eGifts) {
            if (digest != null ? digest.equals(g.get("Digest").getAsString()) : g.get("id").getAsLong() == id) return g;
        }
        return null;
    }

    // ---- checkout and payment ----
    // Orders are kept per user (Store.User.orders). Nothing here takes money: an order that credits
    // do not cover stays Pending (unpaid) until a test marks its transaction paid (Store.markPaid).

    /** Unit price: the OptionID's price among the deal's Options (option_id) or its Choices' locations, else its VoucherPrice. */
    private static long unitPrice(JsonObject deal, long optionId) {
        if (optionId > 0) {
            if (deal.has("Options")) {
                for (JsonElement e : deal.getAsJsonArray("Options")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("option_id").getAsLong() == optionId) return item.get("price").getAsLong();
                }
            }
            if (deal.has("Choices")) {
                for (JsonElement c : deal.getAsJsonArray("Choices")) {
                    for (JsonElement e : c.getAsJsonObject().getAsJsonArray("ChoicesLocation")) {
                        JsonObject item = e.getAsJsonObject();
                        if (item.get("OptionID").getAsLong() == optionId) return item.get("Price").getAsLong();
                    }
                }
            }
        }
        return deal.get("VoucherPrice").getAsLong();
    }

    /** The amount a referral code takes off, or -1 when the code is unknown. */
    private long referralAmount(String code) {
        if (code == null || code.isBlank() || code.equals("empty")) return 0; // "empty": the app's request without a code
        Long amount = store.referralCodes.get(code.trim().toUpperCase(java.util.Locale.ROOT));
        return amount == null ? -1 : amount;
    }

    /**
     * Makes the order: total less referral and credits (CreditsToUse, at most the user's). Fully
     * covered by credits it is Paid (TransactionPaidByCredits 1); else Pending with a PaymentUrl.
     */
    private JsonObject order(Request r, Store.User user, long total, JsonObject fields) throws ApiError {
        long off = referralAmount(r.str("ReferralCode"));
        if (off < 0) throw new ApiError("Invalid referral code.");
        long credits = r.num("CreditsToUse", 0);
        if (credits < 0 || credits > user.credits) throw new ApiError("Insufficient credits.");
        long due = Math.max(0, total - off);
        credits = Math.min(credits, due);
        due -= credits;
        user.credits -= credits;
        int id = store.nextOrderId();
        String txn = "TXN" + id;
        JsonObject o = fields;
        o.addProperty("OrderID", id);
        o.addProperty("TransactionID", txn);
        o.addProperty("TypeOfPayment", (int) r.num("TypeOfPayment", 0));
        o.addProperty("Total", total);
        o.addProperty("CreditsUsed", credits);
        o.addProperty("AmountDue", due);
        o.addProperty("Status", due == 0 ? "Paid" : "Pending");
        o.addProperty("OrderDate", LocalDateTime.now().format(DATE_TIME));
        o.addProperty("PaymentUrl", due == 0 ? "" : "https://pay.example/checkout?TransactionID=" + txn);
        user.orders.add(o);
        JsonObject a = ok();
        a.addProperty("TypeOfPayment", (int) r.num("TypeOfPayment", 0));
        a.addProperty("TransactionID", txn);
        a.addProperty("TransactionPaidByCredits", due == 0 ? 1 : 0);
        a.addProperty("PaymentUrl", o.get("PaymentUrl").getAsString());
        return a;
    }

    /** Status holds the state at placing; the order is paid since then once the gateway reported its transaction paid (Store.markPaid). */
    private boolean paid(JsonObject order) {
        return "Paid".equals(order.get("Status").getAsString()) || store.isPaid(order.get("TransactionID").getAsString());
    }

    /** DealID, Count, optional OptionID/LocationID, ReferralCode, CreditsToUse, TypeOfPayment. */
    private JsonObject placeOrder(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject deal = store.deal(r.num("DealID", -1));
        if (deal == null) throw new ApiError("Deal not found.");
        long count = r.num("Count", 1);
        if (count < 1) throw new ApiError("Invalid quantity.");
        long optionId = r.num("OptionID", -1);
        JsonObject o = new JsonObject();
        o.addProperty("DealID", deal.get("DealID").getAsLong());
        o.addProperty("DealTitle", deal.get("DealTitle").getAsString());
        o.addProperty("OptionID", optionId);
        o.addProperty("LocationID", r.num("LocationID", -1));
        o.addProperty("Quantity", count);
        return order(r, user, unitPrice(deal, optionId) * count, o);
    }

    /**
     * A menu (cart) order: LocationID, ServiceMode, OneClick* delivery fields. The customer's cart
     * as it stands is placed: its total (the app sends none), branch, items, delivery fee, savings
     * and coordinates, and its delivery details where no OneClick* field is sent.
     */
    private JsonObject menuPlaceOrder(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject cart = updateUserCart(new Request(new JsonObject(), r.session));
        long total = cart.get("TotalAmount").getAsLong() + r.num("OneClickFee", 0);
        JsonObject o = new JsonObject();
        o.addProperty("LocationID", r.num("LocationID", cart.get("LocationID").getAsLong()));
        o.addProperty("ServiceMode", orEmpty(r.str("ServiceMode")));
        String[][] delivery = {{"OneClickName", "Name"}, {"OneClickAddress", "Address"}, {"OneClickContact", "Phone"}, {"OneClickDate", "scheduleAt"}, {"OneClickRemarks", "remarks"}};
        for (String[] k : delivery) o.addProperty(k[0], r.str(k[0]) != null ? r.str(k[0]) : str(cart, k[1]));
        if (cart.has("UserLatitude") && cart.has("UserLongitude")) o.addProperty("Coordinates", str(cart, "UserLatitude") + "," + str(cart, "UserLongitude"));
        o.add("MenuDealID", cart.get("DealID")); // not DealID, which names a deal order's deal
        for (String k : new String[] {"CartItems", "DeliveryFee", "TotalSavings"}) o.add(k, cart.get(k));
        return order(r, user, total, o);
    }

    /** TransactionId: Paid when credits covered it or a test marked it paid; else unpaid (failure). */
    private JsonObject twoctwopPaymentResult(Request r) throws ApiError {
        Store.User user = r.user();
        String txn = r.str("TransactionId");
        for (JsonObject o : user.orders) {
            if (!o.get("TransactionID").getAsString().equals(txn)) continue;
            if (store.isPaid(txn)) o.addProperty("Status", "Paid");
            if (!"Paid".equals(o.get("Status").getAsString())) throw new ApiError("Payment was not completed.");
            JsonObject a = ok();
            a.addProperty("TransactionID", txn);
            a.addProperty("Status", "Paid");
            return a;
        }
        throw new ApiError("Transaction not found.");
    }

    /** DragonPayProcessor: {online, otc_bank, otc_nonbank}, each [{procId, shortName, logo}]. */
    private JsonObject dragonPayProcessors(Request r) {
        JsonObject o = ok();
        o.add("DragonPayProcessor", store.dragonPayProcessors.deepCopy());
        return o;
    }

    /**
     * ReferralCode, DealID, Quantity, optional OptionID, CreditsUsed: isValidCode, the deduction,
     * SubTotal and finalTotal after the code and credits.
     */
    private JsonObject validateReferralCodeNew(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject deal = store.deal(r.num("DealID", -1));
        if (deal == null) throw new ApiError("Deal not found.");
        long sub = unitPrice(deal, r.num("OptionID", -1)) * Math.max(1, r.num("Quantity", 1));
        long off = referralAmount(r.str("ReferralCode"));
        long credits = Math.min(Math.max(0, r.num("CreditsUsed", 0)), user.credits);
        JsonObject o = ok();
        o.addProperty("isValidCode", off >= 0);
        o.addProperty("Message", off >= 0 ? "" : "Invalid referral code.");
        o.addProperty("deductionAmount", String.valueOf(Math.max(0, off)));
        o.addProperty("SubTotal", sub);
        o.addProperty("DeliveryFee", 0);
        o.addProperty("finalTotal", Math.max(0, sub - Math.max(0, off) - credits));
        return o;
    }

    /** The saved card: CardAccountNumber (masked), expiry, BankName, SubscriptionID, names. */
    private JsonObject getUserCardInfo(Request r) throws ApiError {
        Store.User user = r.user();
        if (user.card == null) throw new ApiError("No saved card.");
        JsonObject o = ok();
        merge(o, user.card.deepCopy());
        return o;
    }

    /** SubscriptionID: forgets the saved card with that id. */
    private JsonObject removeCCInfo(Request r) throws ApiError {
        Store.User user = r.user();
        String id = r.str("SubscriptionID");
        if (id != null) id = new String(java.util.Base64.getDecoder().decode(id), java.nio.charset.StandardCharsets.UTF_8); // the app sends it Base64-encoded
        if (user.card == null || id == null || !id.equals(user.card.get("SubscriptionID").getAsString())) {
            throw new ApiError("Card not found.");
        }
        user.card = null;
        JsonObject o = ok();
        o.addProperty("Message", "Card removed.");
        return o;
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
            if (o.has("ServiceMode")) m.addProperty("ServiceMode", o.get("ServiceMode").getAsString()); // the row offers tracking by it
            long count = o.has("Quantity") ? o.get("Quantity").getAsLong() : 1;
            m.addProperty("TotalBought", count);
            m.addProperty("TotalVouchers", count);
            m.addProperty("Total", o.get("Total").getAsLong());
            m.addProperty("DateOfPurchase", o.get("OrderDate").getAsString());
            boolean paid = paid(o);
            m.addProperty("PaymentStatus", paid ? 1 : 2); // the list's 1 paid, 2 pending
            m.addProperty("VoucherPrice", o.get("Total").getAsLong() / Math.max(1, count)); // each voucher's price
            m.addProperty("DealDiscount", deal != null && deal.has("Discount") ? deal.get("Discount").getAsInt() : 0);
            // a pending order's tap opens its payment page
            m.addProperty("MessageLink", paid || !o.has("PaymentUrl") ? "" : o.get("PaymentUrl").getAsString());
            JsonArray vouchers = new JsonArray();
            if (paid) {
                for (int v = 1; v <= count; v++) {
                    JsonObject code = new JsonObject();
                    String voucherCode = "MD" + o.get("OrderID").getAsLong() + "-" + v;
                    code.addProperty("VoucherCode", voucherCode);
                    code.addProperty("PrintPDFUrl", "https://www.shop.example/voucher/print?VoucherCode=" + voucherCode);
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
            d.addProperty("Status", paid(o) ? "Preparing" : "Pending");
            d.addProperty("PaymentStatus", paid(o) ? "Paid" : o.get("Status").getAsString());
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
        boolean paid = paid(order);
        String time = order.get("OrderDate").getAsString();
        JsonObject details = new JsonObject();
        details.addProperty("delivery_name", order.has("OneClickName") ? order.get("OneClickName").getAsString() : "");
        details.addProperty("delivery_phone", order.has("OneClickContact") ? order.get("OneClickContact").getAsString() : "");
        details.addProperty("delivery_address", order.has("OneClickAddress") ? order.get("OneClickAddress").getAsString() : "");
        details.addProperty("delivery_remarks", order.has("OneClickRemarks") ? order.get("OneClickRemarks").getAsString() : "");
        details.addProperty("delivery_time", order.has("OneClickDate") ? order.get("OneClickDate").getAsString() : "");
        details.addProperty("delivery_coordinates", str(order, "Coordinates"));
        JsonObject merchant = new JsonObject();
        merchant.addProperty("name", order.has("DealTitle") ? order.get("DealTitle").getAsString() : "Merchant");
        merchant.addProperty("phonenumber", "");
        merchant.addProperty("coordinates", "");
        merchant.addProperty("address", "");
        // a cart order's branch: its merchant and the deal's location of that LocationID
        JsonObject deal = order.has("MenuDealID") ? store.deal(order.get("MenuDealID").getAsLong()) : null;
        if (deal != null) {
            merchant.addProperty("name", str(deal, "SupplierName"));
            for (JsonElement e : deal.getAsJsonArray("Locations")) {
                JsonObject branch = e.getAsJsonObject();
                if (branch.get("LocationID").getAsLong() != order.get("LocationID").getAsLong()) continue;
                merchant.addProperty("phonenumber", str(branch, "PhoneNumber"));
                merchant.addProperty("coordinates", str(branch, "Latitude") + "," + str(branch, "Longitude"));
                merchant.addProperty("address", str(branch, "Address"));
            }
        }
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
        a.add("CartItems", order.has("CartItems") ? order.get("CartItems") : new JsonArray());
        a.addProperty("TotalAmount", order.get("Total").getAsLong());
        a.addProperty("DeliveryFee", order.has("DeliveryFee") ? order.get("DeliveryFee").getAsLong() : 0);
        a.addProperty("DeductionAmount", order.has("CreditsUsed") ? order.get("CreditsUsed").getAsLong() : 0);
        a.addProperty("TotalSavings", order.has("TotalSavings") ? order.get("TotalSavings").getAsLong() : 0);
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

    /** The customer linked to this Google or Facebook id (profile key), else the one with this email. */
    private Store.User linked(String key, String id, String email) {
        for (Store.User u : store.users) {
            if (u.profile.has(key) && u.profile.get(key).getAsString().equals(id)) return u;
        }
        return email == null || email.isBlank() ? null : store.findUser(email);
    }

    /** A customer without a password, made from a Google or Facebook profile. */
    private Store.User socialUser(Request r, String key, String id) {
        JsonObject profile = new JsonObject();
        profile.addProperty(key, id);
        for (String f : new String[] {"Firstname", "Lastname", "Gender"}) {
            if (r.str(f) != null) profile.addProperty(f, r.str(f).trim());
        }
        profile.addProperty("Birthdate", r.str("DateOfBirth") == null ? "" : r.str("DateOfBirth"));
        profile.addProperty("signup_date", LocalDate.now().toString());
        return store.addUser(r.str("Email") == null ? "" : r.str("Email").trim(), "", profile);
    }

    /** GoogleID, Email, Firstname, Lastname: signs in the linked customer, making the account on first use. */
    private JsonObject googleLogin(Request r) throws ApiError {
        String id = r.str("GoogleID");
        String email = r.str("Email");
        if (id == null || id.isBlank() || email == null || email.isBlank()) throw new ApiError("Unable to process your request.");
        Store.User user = linked("GoogleID", id, email);
        if (user != null) {
            user.profile.addProperty("GoogleID", id);
            return signedIn(r, user, false);
        }
        return signedIn(r, socialUser(r, "GoogleID", id), true);
    }

    /** FacebookID, optional Email: the linked customer, else "Invalid FB id" (the app then registers). */
    private JsonObject facebookLogin(Request r) throws ApiError {
        String id = r.str("FacebookID");
        Store.User user = id == null || id.isBlank() ? null : linked("FacebookID", id, r.str("Email"));
        if (user == null) throw new ApiError("Invalid FB id");
        user.profile.addProperty("FacebookID", id);
        return signedIn(r, user, false);
    }

    /** FacebookID, optional Email, Firstname, Lastname, optional DateOfBirth and Gender. */
    private JsonObject facebookRegistration(Request r) throws ApiError {
        String id = r.str("FacebookID");
        if (id == null || id.isBlank() || r.str("Firstname") == null || r.str("Lastname") == null) {
            throw new ApiError("Please fill in all required fields.");
        }
        if (linked("FacebookID", id, r.str("Email")) != null) throw new ApiError("Email address is already registered.");
        return signedIn(r, socialUser(r, "FacebookID", id), true);
    }

    /**
     * TypesenseSearch as the app reads it (app.thankyou.TypesenseResponseMapper): Page, PerPage,
     * Pages, TotalFound, Hits (the documents themselves, with image_mid) and Facets (each facet's
     * values as a plain list).
     */
    private JsonObject typesenseSearchAppShape(Request r) {
        JsonObject t = typesenseSearch(r);
        int found = t.get("found").getAsInt();
        int perPage = t.get("per_page").getAsInt();
        JsonArray hits = new JsonArray();
        for (JsonElement h : t.getAsJsonArray("hits")) {
            JsonObject doc = h.getAsJsonObject().getAsJsonObject("document");
            doc.addProperty("image_mid", str(doc, "image"));
            hits.add(doc);
        }
        JsonObject facets = new JsonObject();
        for (JsonElement f : t.getAsJsonArray("facet_counts")) {
            JsonArray values = new JsonArray();
            for (JsonElement c : f.getAsJsonObject().getAsJsonArray("counts")) values.add(c.getAsJsonObject().get("value"));
            facets.add(f.getAsJsonObject().get("field_name").getAsString(), values);
        }
        JsonObject o = ok();
        o.addProperty("Page", t.get("page").getAsInt());
        o.addProperty("PerPage", perPage);
        o.addProperty("Pages", (found + perPage - 1) / perPage);
        o.addProperty("TotalFound", found);
        o.add("Hits", hits);
        o.add("Facets", facets);
        return o;
    }

    // ---- deal detail: favourites ----

    /** Favourite deal ids by customer id, in the order they were added. */
    private final Map<Integer, java.util.LinkedHashSet<Long>> favoriteDeals = new HashMap<>();

    private java.util.LinkedHashSet<Long> favoritesOf(Store.User user) {
        return favoriteDeals.computeIfAbsent(user.id, k -> new java.util.LinkedHashSet<>());
    }

    /** DealID: adds the deal to the customer's favourites, or takes it off when it is there; Added 1 or 0. */
    private JsonObject detailAddToFavorites(Request r) throws ApiError {
        Store.User user = r.user();
        long dealId = r.num("DealID", -1);
        if (store.deal(dealId) == null) throw new ApiError("Deal not found.");
        java.util.LinkedHashSet<Long> favorites = favoritesOf(user);
        boolean added = favorites.add(dealId);
        if (!added) favorites.remove(dealId);
        JsonObject o = ok();
        o.addProperty("Added", added ? 1 : 0);
        return o;
    }

    /** DealList: the customer's favourite deals in list form; Suppliers: none are kept. */
    private JsonObject detailMyFavorites(Request r) throws ApiError {
        Store.User user = r.user();
        JsonArray list = new JsonArray();
        for (long id : favoritesOf(user)) {
            JsonObject deal = store.deal(id);
            if (deal != null) list.add(listForm(deal));
        }
        JsonObject o = ok();
        o.add("DealList", list);
        o.add("Suppliers", new JsonArray());
        o.addProperty("TotalCount", list.size());
        return o;
    }

    /** GetContentInfo, with isFavorite 1 when the signed-in customer has the deal among favourites (else 0). */
    private JsonObject detailContentInfo(Request r) throws ApiError {
        JsonObject o = contentInfo(r);
        boolean favorite = r.session != null && r.session.user != null && favoritesOf(r.session.user).contains(r.num("DealID", -1));
        JsonObject deal = o.has("dealItem") ? o.getAsJsonObject("dealItem") : o;
        deal.addProperty("isFavorite", favorite ? 1 : 0);
        return o;
    }

    /** GetRecommendedDeals: the live deals, most bought first, paged like GetDealsNew (PageNum, Limit). */
    private JsonObject recommendedDeals(Request r) {
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int limit = (int) Math.min(100, Math.max(1, r.num("Limit", 20)));
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject d : store.deals) if (d.get("DealStatus").getAsInt() == 1) live.add(d);
        live.sort((a, b) -> Integer.compare(b.get("TotalBought").getAsInt(), a.get("TotalBought").getAsInt()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(live.size(), page * limit); i++) list.add(listForm(live.get(i)));
        JsonObject o = ok();
        o.add("DealList", list);
        o.addProperty("TotalCount", live.size());
        return o;
    }

    /**
     * SpecialID, PageNum (from 1), Limit (20 when unset): one page of the active deals whose seeded
     * SpecialIDs hold SpecialID, as DealList with the special's TotalCount.
     */
    private JsonObject specialDeals(Request r) {
        long special = r.num("SpecialID", -1);
        int page = (int) Math.max(1, r.num("PageNum", 1));
        int limit = (int) Math.max(1, r.num("Limit", 20));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject d : store.deals) if (d.get("DealStatus").getAsInt() == 1 && inSpecial(d, special)) matching.add(d);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(matching.size(), page * limit); i++) {
            JsonObject d = listForm(matching.get(i));
            d.remove("SpecialIDs");
            list.add(d);
        }
        JsonObject o = ok();
        o.add("DealList", list);
        o.addProperty("TotalCount", matching.size());
        return o;
    }

    /** Whether the deal's seeded SpecialIDs hold this special. */
    private static boolean inSpecial(JsonObject deal, long special) {
        if (!deal.has("SpecialIDs")) return false;
        for (JsonElement id : deal.getAsJsonArray("SpecialIDs")) if (id.getAsLong() == special) return true;
        return false;
    }
}
