/* Part of the backend stand-in (see LocalServer): its data, in memory. A table is a list of rows; a row maps the
   beans' field names to values, so it is written to JSON with the keys the app reads. */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Db {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private int lastId = 1000;

    /** A new id, unique across tables. */
    public synchronized String nextId() {
        return String.valueOf(++lastId);
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        table(table).add(row);
        return row;
    }

    /** The rows whose values equal the given ones (compared as text): where("classes", "storeId", "1001"). */
    public synchronized List<Map<String, Object>> where(String table, Object... keyValues) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length && match; i += 2) {
                match = Objects.equals(key(row.get((String) keyValues[i])), key(keyValues[i + 1]));
            }
            if (match) found.add(row);
        }
        return found;
    }

    public synchronized Map<String, Object> first(String table, Object... keyValues) {
        List<Map<String, Object>> found = where(table, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void delete(String table, Map<String, Object> row) {
        table(table).remove(row);
    }

    private static String key(Object value) {
        return value == null ? null : text(value);
    }

    /** A stored value as the app reads it: "" for none, a whole number (Gson reads JSON numbers as Double) without ".0". */
    static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.floor((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }
}
