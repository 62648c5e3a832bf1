// Stands in for the app's backend (a data backend of that size is not rebuilt): JSON of a model type, made from a request.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds a JSON value of a Java/Kotlin type as Gson reads it (field names or @SerializedName), filling it from
 * the request: values of the same key are echoed, names and titles carry the keyword, ids and numbers follow
 * the item's place in the list, lists hold the request's page.
 */
final class Shapes {
    private static final int NESTED = 2, PLAIN_LIST = 3, MAX_DEPTH = 6;
    /** Filter ids that list items share with the request (other ids stay distinct per item). */
    private static final String[] FILTER_IDS = {"platform", "region", "site", "country", "source", "category", "industry"};

    private final Req req;
    private final String base;
    /** Values left for this answer: past it lists stay empty and objects null, so deep models stay small. */
    private int budget = 20000;

    Shapes(Req req, String base) {
        this.req = req;
        this.base = base;
    }

    JsonElement of(Type type) {
        return value(type, "result", 1, 0, false, new ArrayDeque<>());
    }

    private JsonElement value(Type type, String name, int seed, int depth, boolean inItem, Deque<Class<?>> stack) {
        Class<?> raw = $Gson$Types.getRawType(type);
        budget--;
        if (name.startsWith("deleted")) return JsonNull.INSTANCE;
        if (raw == String.class || raw == CharSequence.class) return string(name, seed, inItem);
        if (raw == boolean.class || raw == Boolean.class) return new JsonPrimitive(name.equals("success"));
        if (raw == char.class || raw == Character.class) return new JsonPrimitive('a');
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) return number(raw, name, seed, inItem);
        if (raw == Object.class) return new JsonPrimitive(text(name, seed));
        if (raw.isEnum()) return enumValue(raw);
        if (JsonElement.class.isAssignableFrom(raw)) return raw == JsonArray.class ? new JsonArray() : new JsonObject();
        if (raw.isArray()) return list($Gson$Types.getArrayComponentType(type), name, seed, depth, inItem, stack);
        if (Collection.class.isAssignableFrom(raw)) {
            return list($Gson$Types.getCollectionElementType(type, raw), name, seed, depth, inItem, stack);
        }
        if (Map.class.isAssignableFrom(raw)) {
            Type[] kv = $Gson$Types.getMapKeyAndValueTypes(type, raw);
            JsonObject o = new JsonObject();
            Class<?> key = $Gson$Types.getRawType(kv[0]);
            for (int i = 1; i <= NESTED && depth < MAX_DEPTH; i++) {
                String k = key == String.class ? (req.keyword != null ? req.keyword : name) + " " + i : String.valueOf(i);
                o.add(k, value(kv[1], name, seed * 10 + i, depth + 1, true, stack));
            }
            return o;
        }
        if (raw.isInterface() || Modifier.isAbstract(raw.getModifiers()) || depth > MAX_DEPTH || stack.contains(raw) || budget < 0
                || raw.getName().matches("(java|javax|android|androidx|kotlin|org\\.json)\\..*")) {
            return JsonNull.INSTANCE;
        }
        stack.push(raw);
        JsonObject o = new JsonObject();
        Type context = type;
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) continue;
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String n = sn != null ? sn.value() : f.getName();
                if (o.has(n)) continue;
                o.add(n, value($Gson$Types.resolve(context, c, f.getGenericType()), n, seed, depth + 1, inItem, stack));
            }
            context = $Gson$Types.resolve(context, c, c.getGenericSuperclass());
        }
        stack.pop();
        if (raw.getSimpleName().equals("BasePageResponse")) page(o);
        return o;
    }

    /** The paging fields of the app's page envelope, from the request. */
    private void page(JsonObject o) {
        int perPage = Math.min(req.pageSize, Req.CAP), total = Req.CAP * Req.LAST_PAGE;
        int pages = (total + perPage - 1) / perPage;
        o.add("param", JsonNull.INSTANCE);
        o.add("boundaryId", JsonNull.INSTANCE);
        o.addProperty("currentPageNo", req.page);
        o.addProperty("needCount", true);
        o.addProperty("pageSize", req.pageSize);
        o.addProperty("resultCount", total);
        o.addProperty("start", req.offset);
        o.addProperty("totalPageCount", pages);
        o.addProperty("totallPageCount", pages);
    }

    private JsonArray list(Type element, String name, int seed, int depth, boolean inItem, Deque<Class<?>> stack) {
        JsonArray a = new JsonArray();
        Class<?> raw = $Gson$Types.getRawType(element);
        if (depth > MAX_DEPTH || stack.contains(raw) || budget < 0) return a;
        List<String> echo = req.values.get(name);
        boolean scalar = raw == String.class || raw.isPrimitive() || Number.class.isAssignableFrom(raw);
        if (!inItem && scalar && echo != null && !echo.isEmpty()) {
            for (String v : echo) a.add(scalar(raw, v));
            return a;
        }
        if (inItem) {
            for (int i = 1; i <= (depth < 5 ? NESTED : 1); i++) a.add(value(element, name, seed * 10 + i, depth + 1, true, stack));
        } else {
            int n = req.paged ? req.count() : PLAIN_LIST, from = req.paged ? req.offset : 0;
            for (int i = 1; i <= n; i++) a.add(value(element, name, from + i, depth + 1, true, stack));
        }
        return a;
    }

    private JsonElement string(String name, int seed, boolean inItem) {
        String echo = echo(name, inItem);
        if (echo != null) return new JsonPrimitive(echo);
        String lower = name.toLowerCase(Locale.ROOT);
        if (idLike(lower)) return new JsonPrimitive(String.valueOf(seed));
        if (lower.matches(".*(url|link|img|image|pic|avatar|logo|cover|photo|icon|thumb).*")
                && !lower.matches(".*(count|num|size|type|status).*")) {
            return new JsonPrimitive(base + "img/" + name + "-" + seed + ".png");
        }
        int day = 1 + seed % 28;
        if (lower.contains("time") || name.endsWith("At")) return new JsonPrimitive(String.format(Locale.ROOT, "2024-05-%02d 10:00:00", day));
        if (lower.contains("date")) return new JsonPrimitive(String.format(Locale.ROOT, "2024-05-%02d", day));
        if (lower.matches(".*(ratio|rate|percent).*")) return new JsonPrimitive("0." + (seed % 9 + 1));
        if (numberLike(lower)) return new JsonPrimitive(String.valueOf(seed * 10));
        if (codeLike(lower)) return new JsonPrimitive("1");
        if (lower.endsWith("color") || lower.equals("hex")) return new JsonPrimitive("#336699");
        return new JsonPrimitive(text(name, seed));
    }

    private JsonElement number(Class<?> raw, String name, int seed, boolean inItem) {
        String echo = echo(name, inItem);
        if (echo != null) {
            JsonElement e = scalar(raw, echo);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        double v;
        if (name.matches("(is|has|in)[A-Z].*")) v = 0;
        else if (idLike(lower)) v = seed;
        else if (codeLike(lower)) v = 1;
        else if ((raw == long.class || raw == Long.class) && (lower.contains("time") || lower.contains("date") || name.endsWith("At"))) {
            v = 1714521600000d + seed * 86400000d;
        } else if (numberLike(lower)) v = seed * 10;
        else v = seed;
        return scalar(raw, String.valueOf(raw == double.class || raw == Double.class || raw == float.class || raw == Float.class
                ? v + (v == 0 ? 0 : 0.5) : (long) v));
    }

    private String echo(String name, boolean inItem) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (inItem && idLike(lower)) {
            boolean filter = false;
            for (String f : FILTER_IDS) filter |= lower.startsWith(f);
            if (!filter) return null;
        }
        return req.first(name);
    }

    private String text(String name, int seed) {
        return (req.keyword != null ? req.keyword + " " : "") + name + " " + seed;
    }

    private static JsonElement scalar(Class<?> raw, String s) {
        try {
            if (raw == String.class || raw == Object.class) return new JsonPrimitive(s);
            if (raw == boolean.class || raw == Boolean.class) return new JsonPrimitive(Boolean.parseBoolean(s));
            double d = Double.parseDouble(s);
            if (raw == double.class || raw == Double.class || raw == float.class || raw == Float.class) return new JsonPrimitive(d);
            return new JsonPrimitive((long) d);
        } catch (NumberFormatException e) {
            return new JsonPrimitive(s);
        }
    }

    private static JsonElement enumValue(Class<?> raw) {
        Object[] constants = raw.getEnumConstants();
        if (constants.length == 0) return JsonNull.INSTANCE;
        String n = ((Enum<?>) constants[0]).name();
        try {
            SerializedName sn = raw.getField(n).getAnnotation(SerializedName.class);
            return new JsonPrimitive(sn != null ? sn.value() : n);
        } catch (NoSuchFieldException e) {
            return new JsonPrimitive(n);
        }
    }

    static boolean idLike(String lower) {
        return lower.equals("id") || lower.endsWith("id") || lower.endsWith("ids") || lower.endsWith("idlist");
    }

    private static boolean numberLike(String lower) {
        return lower.matches(".*(count|num|total|price|amount|volume|score|rank|sales|fans|like|gmv|growth|size|sum|views).*");
    }

    private static boolean codeLike(String lower) {
        return lower.matches(".*(type|status|state|level|flag|sex|gender|mode|effect|sort)");
    }
}
