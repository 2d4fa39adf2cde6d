// Part of the stand-in server (see PlumServer): one generic in-memory store of records per kind
// ("members", "goods", "orders", ...), loaded from the seed file. Records are string-keyed maps
// whose values are strings (as the shop API sends them), lists or nested maps.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<Map<String, Object>>> kinds;

    private Store(Map<String, List<Map<String, Object>>> kinds) {
        this.kinds = kinds;
    }

    static Store load(File seed) throws IOException {
        String json = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        Map<String, List<Map<String, Object>>> kinds = new Gson().fromJson(json,
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() { }.getType());
        return new Store(kinds);
    }

    /** Every record of a kind (the live list). */
    List<Map<String, Object>> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Records of a kind whose fields equal the given values (pairs of field, value). */
    List<Map<String, Object>> where(String kind, Object... pairs) {
        return filter(kind, r -> matches(r, pairs));
    }

    List<Map<String, Object>> filter(String kind, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all(kind)) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The first record matching, or null. */
    Map<String, Object> one(String kind, Object... pairs) {
        for (Map<String, Object> r : all(kind)) {
            if (matches(r, pairs)) {
                return r;
            }
        }
        return null;
    }

    /** The first record matching; refused with the message when there is none. */
    Map<String, Object> get(String kind, String missing, Object... pairs) {
        Map<String, Object> r = one(kind, pairs);
        if (r == null) {
            throw new PlumServer.Refused(404, missing);
        }
        return r;
    }

    /** Adds a record, giving it the next number in idField; returns it. */
    Map<String, Object> add(String kind, String idField, Map<String, Object> record) {
        int max = 0;
        for (Map<String, Object> r : all(kind)) {
            max = Math.max(max, num(r.get(idField), 0));
        }
        record.put(idField, String.valueOf(max + 1));
        all(kind).add(record);
        return record;
    }

    int remove(String kind, Object... pairs) {
        List<Map<String, Object>> gone = where(kind, pairs);
        all(kind).removeAll(gone);
        return gone.size();
    }

    private static boolean matches(Map<String, Object> r, Object[] pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (!String.valueOf(pairs[i + 1]).equals(s(r.get(pairs[i])))) {
                return false;
            }
        }
        return true;
    }

    /** A map of the given key, value pairs, in order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** A copy of the record with the extra pairs put in (views with the field names a bean reads). */
    static Map<String, Object> with(Map<String, Object> record, Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>(record);
        m.putAll(map(pairs));
        return m;
    }

    static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o, int otherwise) {
        try {
            return (int) Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static double money(Object o) {
        try {
            return Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double money) {
        return String.format(java.util.Locale.ROOT, "%.2f", money);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Current time in seconds, as the shop API stamps records. */
    static String stamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** Turns a field given in seconds from now ("-3600": an hour ago) into seconds, as stamp() gives. */
    void fromStart(String kind, String field) {
        long start = System.currentTimeMillis() / 1000;
        for (Map<String, Object> r : filter(kind, x -> x.containsKey(field))) {
            r.put(field, String.valueOf(start + num(r.get(field), 0)));
        }
    }

    /** A date text ("yyyy-MM-dd", a time after it is left out) in seconds, as stamp() gives. */
    static String seconds(Object date) {
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(s(date)).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    /** A time in seconds as the date text that now() gives. */
    static String date(Object seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(num(seconds, 0) * 1000L));
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }
}
