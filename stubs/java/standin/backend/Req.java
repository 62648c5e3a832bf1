// Stands in for the app's backend (a data backend of that size is not rebuilt): the values of one request.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** One request: path (without the app's backend-api prefix), query, JSON body, every value by key, paging. */
final class Req {
    /** Items per page at most, and the page after which lists are empty. */
    static final int CAP = 5, LAST_PAGE = 3;
    private static final String[] KEYWORD_KEYS = {"keyword", "keyWord", "keywords", "searchContent", "fuzzySearchWord",
            "searchWord", "searchKey", "word", "query", "title", "name"};
    private static final String[] PAGE_KEYS = {"pageNo", "pageNum", "page", "currentPage", "current", "pageIndex"};
    private static final String[] SIZE_KEYS = {"pageSize", "size", "limit", "rows"};

    final String method, path, token;
    final Map<String, String> query = new LinkedHashMap<>();
    final JsonElement body;
    /** Query and body values by key (body keys at any depth; arrays give each element). */
    final Map<String, List<String>> values = new LinkedHashMap<>();
    final String keyword;
    final boolean paged, hasBody;
    final int page, pageSize, offset;

    Req(String method, String rawPath, String rawQuery, String bodyText, String token) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.token = token == null || token.isEmpty() ? null : token;
        String p = rawPath == null || rawPath.isEmpty() ? "/" : rawPath;
        if (p.startsWith("/backend-api/")) p = p.substring("/backend-api".length());
        this.path = p;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.putIfAbsent(k, v);
                values.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        JsonElement b = JsonNull.INSTANCE;
        this.hasBody = bodyText != null && !bodyText.trim().isEmpty();
        if (hasBody) {
            try {
                b = JsonParser.parseString(bodyText);
            } catch (RuntimeException e) {
                b = JsonNull.INSTANCE;
            }
        }
        this.body = b;
        if (b.isJsonObject()) collect(null, b);
        this.keyword = first(KEYWORD_KEYS);
        String pageNo = first(PAGE_KEYS), start = first("start"), size = first(SIZE_KEYS);
        this.paged = pageNo != null || start != null;
        this.pageSize = Math.max(1, toInt(size, CAP));
        int count = Math.min(pageSize, CAP);
        if (pageNo != null) {
            page = Math.max(1, toInt(pageNo, 1));
            offset = (page - 1) * count;
        } else {
            offset = Math.max(0, toInt(start, 0));
            page = offset / count + 1;
        }
    }

    boolean hasInput() {
        return !query.isEmpty() || hasBody;
    }

    /** Items this request's page holds: a few per page, none past the last page. */
    int count() {
        return Math.max(0, Math.min(Math.min(pageSize, CAP), CAP * LAST_PAGE - offset));
    }

    String first(String... keys) {
        for (String k : keys) {
            List<String> v = values.get(k);
            if (v != null) for (String s : v) if (s != null && !s.trim().isEmpty()) return s;
        }
        return null;
    }

    /** Top-level body entries and the query, as the record of a write. */
    JsonObject record() {
        JsonObject o = new JsonObject();
        query.forEach(o::addProperty);
        if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private void collect(String key, JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> collect(en.getKey(), en.getValue()));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collect(key, x));
        } else if (e.isJsonPrimitive() && key != null) {
            values.computeIfAbsent(key, x -> new ArrayList<>()).add(e.getAsString());
        }
    }

    static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return s;
        }
    }
}
