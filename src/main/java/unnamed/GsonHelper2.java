/*
 * Keeps two lazily built Gson instances in static fields. One is built from gsonBuilder, is used
 * to parse, and is rebuilt whenever registerAdapter adds an adapter. The other is built from
 * exportGsonBuilder and is used only by toJsonString, so registerAdapter leaves it untouched.
 * Before either builder exists, the static block uses reflection to copy Gson's internal
 * primitive-to-wrapper map, add String as its own wrapper, and store the copy back. The parse
 * helpers log a JsonSyntaxException and return null instead of throwing it.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.yuanfudao.android.uni.logger.LogEvent;
import com.yuanfudao.android.uni.logger.UniLogger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonHelper2 {
    public static final GsonBuilder gsonBuilder;
    public static final GsonBuilder exportGsonBuilder;
    /**
     * Stays null until getGson or registerAdapter builds it; registerAdapter replaces it with a
     * fresh instance each time.
     */
    public static Gson gson;
    public static Gson exportGson;

    static {
        // Registers String as its own wrapper type in Gson's primitive table
        try {
            Field wrapperTypeField = Primitives.class.getDeclaredField("PRIMITIVE_TO_WRAPPER_TYPE");
            wrapperTypeField.setAccessible(true);
            // Android's Field keeps its modifiers in accessFlags. Writing to that field is what
            // lets the final static map be replaced. On a runtime without it, NoSuchFieldException
            // is caught and logged.
            Field accessFlagsField = Field.class.getDeclaredField("accessFlags");
            accessFlagsField.setAccessible(true);
            // -17 is ~16, and 16 is Modifier.FINAL, so this clears only the final bit and keeps
            // the other modifiers.
            accessFlagsField.setInt(wrapperTypeField, wrapperTypeField.getModifiers() & -17);
            Map map = (Map) wrapperTypeField.get(null);
            // Copying into a HashMap gives a map that can be changed, whatever kind of map Gson
            // stored.
            HashMap hashMap = new HashMap(map);
            hashMap.put(String.class, String.class);
            wrapperTypeField.set(null, hashMap);
        } catch (NoSuchFieldException e) {
            LogEvent event = UniLogger.DEFAULT.with("errMsg", e.getMessage());
            event.commit();
        } catch (IllegalAccessException e) {
            LogEvent event = UniLogger.DEFAULT.with("errMsg", e.getMessage());
            event.commit();
        }
        // Both builders are created whether or not the reflection step succeeded. Exceptions other
        // than the two caught ones are not handled, so they would abort class initialization.
        gsonBuilder = new GsonBuilder();
        exportGsonBuilder = new GsonBuilder();
    }

    /**
     * Uses double-checked lazy creation. The unlocked read serves calls after the first, and the
     * locked recheck keeps two threads from both building an instance.
     */
    public static Gson getGson() {
        Gson readingGson = gson;
        if (readingGson != null) {
            return readingGson;
        }
        synchronized (GsonHelper2.class) {
            if (gson == null) {
                gson = gsonBuilder.create();
            }
        }
        return gson;
    }

    /**
     * Returns null after logging when the JSON is malformed. Only JsonSyntaxException is caught;
     * other Gson exceptions propagate to the caller.
     */
    public static <T> T fromJsonString(String json, Class<T> cls) {
        try {
            return getGson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            Log.e("GsonHelper", e.toString());
            return null;
        }
    }

    public static <T> T fromJsonElement(JsonElement jsonElement, Class<T> cls) {
        try {
            return getGson().fromJson(jsonElement, cls);
        } catch (JsonSyntaxException e) {
            Log.e("GsonHelper", e.toString());
            return null;
        }
    }

    /**
     * The Type must describe a List shape. If the parsed value is not a List, the unchecked cast
     * throws ClassCastException, which is not caught.
     */
    public static <T> List<T> fromJsonList(String json, Type type) {
        List list;
        try {
            list = (List) getGson().fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Log.e("GsonHelper", e.toString());
            list = null;
        }
        return list;
    }

    /**
     * The same builder accumulates every adapter registered so far, and gson is rebuilt under the
     * lock. Parses that start after this call therefore see all of them.
     */
    public static void registerAdapter(Class cls, BooleanTypeAdapter booleanTypeAdapter) {
        synchronized (GsonHelper2.class) {
            GsonBuilder builder = gsonBuilder;
            builder.registerTypeAdapter(cls, booleanTypeAdapter);
            gson = builder.create();
        }
    }

    /**
     * Uses the same lazy, locked creation as getGson, but on exportGsonBuilder.
     */
    public static String toJsonString(Object value) {
        Gson writingGson = exportGson;
        if (writingGson == null) {
            synchronized (GsonHelper2.class) {
                if (exportGson == null) {
                    exportGson = exportGsonBuilder.create();
                }
            }
            writingGson = exportGson;
        }
        return writingGson.toJson(value);
    }

    /**
     * Reads loosely typed booleans. JSON true/false and null map directly. An integer maps to
     * false for 0 and true otherwise. A string goes through Boolean.parseBoolean, so "TRUE" gives
     * true and "yes" gives false.
     */
    public static final class BooleanTypeAdapter extends TypeAdapter<Object> {
        @Override
        public final Object read(JsonReader jsonReader) throws IOException {
            Boolean bool;
            JsonToken peek = jsonReader.peek();
            switch (peek) {
                case BOOLEAN:
                    bool = Boolean.valueOf(jsonReader.nextBoolean());
                    break;
                case NULL:
                    jsonReader.nextNull();
                    bool = null;
                    break;
                case NUMBER:
                    // A fractional number such as 1.5 makes nextInt throw NumberFormatException
                    // instead of being treated as true.
                    if (jsonReader.nextInt() == 0) {
                        bool = Boolean.FALSE;
                    } else {
                        bool = Boolean.TRUE;
                    }
                    break;
                case STRING:
                    bool = Boolean.valueOf(Boolean.parseBoolean(jsonReader.nextString()));
                    break;
                default:
                    // Arrays, objects and names reach this branch and are rejected.
                    throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
            }
            return bool;
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object value) throws IOException {
            // A value of any type other than Boolean fails this cast; null is written as JSON
            // null.
            Boolean bool = (Boolean) value;
            if (bool == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.value(bool.booleanValue());
        }
    }
}
