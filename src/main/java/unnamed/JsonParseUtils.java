package unnamed;

import com.yuantiku.android.common.json.IJsonable;

import org.jetbrains.annotations.Nullable;

public final class JsonParseUtils {
    @Nullable
    public static final IJsonable parseJson(@Nullable Class jClass, @Nullable String str) {
        Logger2.LogChannel channel;
        try {
            return (IJsonable) JsonUtil.parse(jClass, str);
        } catch (Throwable th) {
            channel = Logger2.INSTANCE;
            channel.setTag("cocos_json");
            channel.logError(th, "parseJson error ");
            return null;
        }
    }
}
