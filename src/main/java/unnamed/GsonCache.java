/*
 * Lazily builds one pretty-printing, null-serializing Gson and keeps it in a concurrent map under
 * a fixed key.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GsonCache {
    public static final Map<String, Gson> instances = new ConcurrentHashMap<>();

    public static Gson getGson() {
        Gson gson = instances.get("logUtilsGson");
        // Racing first calls may each build one; the last put wins.
        if (gson == null) {
            gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
            instances.put("logUtilsGson", gson);
        }
        return gson;
    }
}
