// Stands in for the app's backend (a data backend of that size is not rebuilt): what the app writes, kept in memory.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A generic store keyed by resource: the resource of a path is its nouns (monitor/shop/add-shop and
 * shein/shop/monitor-list share monitor+shop). Writes add or update a record, deletes remove the records that
 * carry the request's ids (all of the resource when it names none), reads show the records first on page one.
 */
final class Records {
    enum Op { READ, WRITE, DELETE }

    private static final Set<String> NOISE = new HashSet<>(Arrays.asList("", "abroad", "dataline", "mobile", "zhikuan",
            "sso", "api", "auth", "app", "data", "line", "boot", "whale", "backend", "info", "detail", "new", "into", "by",
            "for", "with", "to", "from", "in", "of", "all", "es"));
    private static final Set<String> WRITES = new HashSet<>(Arrays.asList("add", "batch", "write", "save", "create",
            "insert", "update", "modify", "edit", "change", "set", "move", "mark", "operate", "submit", "resubmit", "apply",
            "upload", "collect", "follow", "subscribe", "bind", "transfer", "confirm", "activate"));
    private static final Set<String> DELETES = new HashSet<>(Arrays.asList("delete", "remove", "cancel", "clear", "unbind",
            "unsubscribe", "quit", "del"));
    private static final Set<String> READS = new HashSet<>(Arrays.asList("list", "get", "query", "page", "search",
            "selector", "count", "check", "is", "judge", "show", "range", "token", "times", "tree", "send"));

    private static final class Record {
        final Set<String> kind;
        final JsonObject data;

        Record(Set<String> kind, JsonObject data) {
            this.kind = kind;
            this.data = data;
        }
    }

    private final List<Record> all = new ArrayList<>();
    private int nextId = 10001;

    static Op op(String method, String path) {
        List<String> last = Arrays.asList(path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT).split("[-_]"));
        String first = last.get(0);
        // Lists and counts are read; "remove-from-x" leaves x in place (the stand-in keeps no links).
        if (last.get(last.size() - 1).matches("list|count|range|tree") || last.contains("from")) return Op.READ;
        boolean reads = READS.contains(first);
        if (!reads && last.stream().anyMatch(DELETES::contains)) return Op.DELETE;
        if (WRITES.contains(first)) return Op.WRITE;
        if (reads || last.stream().anyMatch(READS::contains)) return Op.READ;
        return method.equals("POST") && last.stream().anyMatch(WRITES::contains) ? Op.WRITE : Op.READ;
    }

    /** The nouns of a path (verbs left out when writing). */
    static Set<String> tokens(String path, boolean nounsOnly) {
        Set<String> s = new LinkedHashSet<>();
        for (String t : path.toLowerCase(Locale.ROOT).split("[/\\-_]")) {
            if (NOISE.contains(t) || t.matches("v?\\d+")) continue;
            if (nounsOnly && (WRITES.contains(t) || DELETES.contains(t) || READS.contains(t))) continue;
            s.add(t);
        }
        return s;
    }

    /** Adds the request as a record, or updates the record that carries one of its ids; gives the record. */
    synchronized JsonObject write(String path, Req req) {
        Set<String> kind = tokens(path, true);
        JsonObject data = req.record();
        for (Record r : all) {
            if (r.kind.equals(kind) && sharesId(r.data, req)) {
                data.entrySet().forEach(e -> r.data.add(e.getKey(), e.getValue()));
                return r.data;
            }
        }
        if (!data.has("id")) data.addProperty("id", String.valueOf(nextId++));
        all.add(0, new Record(kind, data));
        return data;
    }

    synchronized int delete(String path, Req req) {
        Set<String> kind = tokens(path, true);
        boolean named = req.values.keySet().stream().anyMatch(k -> Shapes.idLike(k.toLowerCase(Locale.ROOT)) && !filter(k));
        int before = all.size();
        all.removeIf(r -> !r.kind.isEmpty() && kind.containsAll(r.kind) && (!named || sharesId(r.data, req)));
        return before - all.size();
    }

    /** Lays the records of the path's resource over a read's result: the first list items, or the object they name. */
    synchronized void overlay(String path, Req req, JsonElement result) {
        Set<String> tokens = tokens(path, false);
        List<Record> hits = new ArrayList<>();
        for (Record r : all) if (!r.kind.isEmpty() && tokens.containsAll(r.kind)) hits.add(r);
        if (hits.isEmpty()) return;
        if (result.isJsonObject()) {
            for (Record r : hits) {
                if (sharesId(r.data, req)) {
                    lay(r, result.getAsJsonObject());
                    return;
                }
            }
        }
        JsonArray list = result.isJsonArray() ? result.getAsJsonArray() : null;
        if (list == null && result.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : result.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject()) {
                    list = v.getAsJsonArray();
                    break;
                }
            }
        }
        if (list == null || req.offset > 0) return;
        for (int i = 0; i < Math.min(hits.size(), list.size()); i++) {
            if (list.get(i).isJsonObject()) lay(hits.get(i), list.get(i).getAsJsonObject());
        }
    }

    /** Record values into the fields the target already has, in the target's JSON kind; the id also into <resource>Id. */
    static void lay(Record r, JsonObject target) {
        for (Map.Entry<String, JsonElement> e : r.data.entrySet()) {
            String k = e.getKey();
            if (target.has(k)) target.add(k, like(target.get(k), e.getValue()));
        }
        JsonElement id = r.data.get("id");
        for (String k : new ArrayList<>(target.keySet())) {
            String lower = k.toLowerCase(Locale.ROOT);
            if (lower.endsWith("id") && r.kind.contains(lower.substring(0, lower.length() - 2))) target.add(k, like(target.get(k), id));
        }
    }

    static void lay(JsonObject record, JsonElement target) {
        if (target.isJsonObject()) lay(new Record(new HashSet<>(), record), target.getAsJsonObject());
    }

    private static JsonElement like(JsonElement shape, JsonElement v) {
        if (v == null || !v.isJsonPrimitive() || shape == null || !shape.isJsonPrimitive()) {
            return v != null && shape != null && shape.isJsonArray() == v.isJsonArray() && shape.isJsonObject() == v.isJsonObject() ? v : shape;
        }
        JsonPrimitive s = shape.getAsJsonPrimitive();
        try {
            if (s.isNumber()) {
                double d = v.getAsDouble();
                return d == Math.rint(d) && !s.getAsString().contains(".") ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
            }
            if (s.isBoolean()) return new JsonPrimitive(v.getAsString().equals("true") || v.getAsString().equals("1"));
        } catch (RuntimeException e) {
            return shape;
        }
        return new JsonPrimitive(v.getAsString());
    }

    /** Whether a record holds one of the ids the request names (filter ids such as platformId aside). */
    private static boolean sharesId(JsonObject data, Req req) {
        Set<String> mine = new HashSet<>();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!Shapes.idLike(e.getKey().toLowerCase(Locale.ROOT)) || filter(e.getKey())) continue;
            if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(x -> { if (x.isJsonPrimitive()) mine.add(x.getAsString()); });
            else if (e.getValue().isJsonPrimitive()) mine.add(e.getValue().getAsString());
        }
        for (Map.Entry<String, List<String>> e : req.values.entrySet()) {
            if (!Shapes.idLike(e.getKey().toLowerCase(Locale.ROOT)) || filter(e.getKey())) continue;
            for (String v : e.getValue()) if (!v.isEmpty() && mine.contains(v)) return true;
        }
        return false;
    }

    private static boolean filter(String key) {
        return key.toLowerCase(Locale.ROOT).matches("(platform|region|site|country|source|team|user).*");
    }
}
