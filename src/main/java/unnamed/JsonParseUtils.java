/*
 * Parses JSON into an IJsonable through JsonUtil and returns null on failure.
 */
package unnamed;

import com.yuantiku.android.common.json.IJsonable;

import org.jetbrains.annotations.Nullable;

public final class JsonParseUtils {
    @Nullable
    public static final IJsonable parseJson(@Nullable Class jClass, @Nullable String json) {
        Logger2.LogChannel channel;
        try {
            return (IJsonable) JsonUtil.parse(jClass, json);
        } catch (Throwable error) {
            channel = Logger2.INSTANCE;
            channel.setTag("cocos_json");
            channel.logError(error, "parseJson error ");
            return null;
        }
    }
}
