/*
 * Converts objects to and from JSON text and JSON trees through one Gson built with default
 * settings. The overloads differ in argument order and in error handling. Only the two `fromJson`
 * overloads that take a `String` catch parse errors; every other read throws them to the caller.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/** JSON through one shared Gson. A null input reads as null; fromJson reads malformed JSON as null too. */
public final class JsonUtil {
    /**
     * A GsonBuilder with no options gives the same behaviour as `new Gson()`. Gson instances can
     * be shared across threads, so every method reuses this one.
     */
    private static final Gson GSON = new GsonBuilder().create();

    private JsonUtil() {
    }

    /**
     * Both getters return the same single instance.
     */
    public static Gson getGson() {
        return GSON;
    }

    public static Gson gson() {
        return GSON;
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static String toJson(Object value, TypeToken<?> typeToken) {
        return GSON.toJson(value, typeToken.getType());
    }

    public static String listToJson(List<?> list, TypeToken<?> typeToken) {
        return GSON.toJson(list, typeToken.getType());
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * The same as `fromJson(json, clazz)` with the arguments swapped, so it also turns malformed
     * text into null.
     */
    public static <T> T fromJson(Class<T> clazz, String json) {
        return fromJson(json, clazz);
    }

    /**
     * A JSON tree that does not fit the class throws here and is not turned into null.
     */
    public static <T> T fromJson(JsonElement json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return GSON.fromJson(json, typeToken.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJsonObject(JsonElement json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Unlike `fromJson(String, Class)`, malformed text throws `JsonSyntaxException` here.
     */
    public static <T> T parseObject(Class<T> clazz, String json) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T parse(Class<T> clazz, String json) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Gson builds the list from the token's type, so the element type is taken from `typeToken`. A
     * parse error propagates.
     */
    public static <T> List<T> parseList(String json, TypeToken<? extends List<T>> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    public static <K, V> Map<K, V> parseMap(String json, TypeToken<? extends Map<K, V>> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }
}
