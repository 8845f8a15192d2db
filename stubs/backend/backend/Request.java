// Stands in for the app's deal backend: one request as an operation sees it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The request's fields (JSON body, form body and query merged) and the caller's session, if any. */
final class Request {
    final JsonObject params;
    final Store.Session session;

    Request(JsonObject params, Store.Session session) {
        this.params = params;
        this.session = session;
    }

    /** The field as text, or null when absent or JSON null. */
    String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as a number, or def when absent or not a number. */
    long num(String name, long def) {
        String s = str(name);
        if (s == null) return def;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The signed-in customer, or an error answer when the caller has none. */
    Store.User user() throws Operations.ApiError {
        if (session == null || session.user == null) throw new Operations.ApiError("Please log in to continue.");
        return session.user;
    }
}
