// Stands in for the app's backend (a data backend of that size is not rebuilt): the app's endpoints, read from its Retrofit interface.
package standin.backend;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The ApiService methods by HTTP method and path, through Retrofit's annotations. */
final class ApiIndex {
    static final String API = "com.talravel.crossborder.network.api.ApiService";

    /** One endpoint: the query names it declares, whether it takes input, and the type its result is read as. */
    static final class Endpoint {
        final List<String> queries = new ArrayList<>();
        boolean takesInput;
        Type result;
    }

    private final Map<String, List<Endpoint>> routes = new HashMap<>();

    ApiIndex(ClassLoader loader) {
        Class<?> api;
        try {
            api = Class.forName(API, false, loader);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app's " + API + " is not on the classpath", e);
        }
        for (Method m : api.getMethods()) {
            String route = route(m);
            if (route == null) continue;
            Endpoint ep = new Endpoint();
            Annotation[][] params = m.getParameterAnnotations();
            for (Annotation[] as : params) {
                for (Annotation a : as) {
                    if (a instanceof Query) ep.queries.add(((Query) a).value());
                    ep.takesInput |= a instanceof Query || a instanceof QueryMap || a instanceof Body;
                }
            }
            ep.result = unwrap(m.getGenericReturnType());
            routes.computeIfAbsent(route, k -> new ArrayList<>()).add(ep);
        }
    }

    /** The endpoint a request calls; where several methods share a path, the one whose query names fit best. */
    Endpoint find(Req req) {
        List<Endpoint> eps = routes.get(req.method + " " + req.path);
        if (eps == null) return null;
        Endpoint best = null;
        int bestScore = Integer.MIN_VALUE;
        for (Endpoint ep : eps) {
            int score = 0;
            for (String q : ep.queries) score += req.query.containsKey(q) ? 2 : -2;
            if (!(ep.result instanceof ParameterizedType) || ((ParameterizedType) ep.result).getActualTypeArguments()[0] != Object.class) score++;
            if (score > bestScore) {
                best = ep;
                bestScore = score;
            }
        }
        return best;
    }

    private static String route(Method m) {
        String verb, path;
        if (m.isAnnotationPresent(GET.class)) {
            verb = "GET";
            path = m.getAnnotation(GET.class).value();
        } else if (m.isAnnotationPresent(POST.class)) {
            verb = "POST";
            path = m.getAnnotation(POST.class).value();
        } else if (m.isAnnotationPresent(DELETE.class)) {
            verb = "DELETE";
            path = m.getAnnotation(DELETE.class).value();
        } else if (m.isAnnotationPresent(PUT.class)) {
            verb = "PUT";
            path = m.getAnnotation(PUT.class).value();
        } else {
            return null;
        }
        if (path.isEmpty()) return null;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        return verb + " " + (path.startsWith("/") ? path : "/" + path);
    }

    /** Flowable<X> / Call<X> / Observable<X> ... give X. */
    private static Type unwrap(Type t) {
        while (t instanceof ParameterizedType) {
            String n = ((Class<?>) ((ParameterizedType) t).getRawType()).getName();
            if (!n.startsWith("io.reactivex.") && !n.startsWith("retrofit2.")) break;
            t = ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return t;
    }
}
