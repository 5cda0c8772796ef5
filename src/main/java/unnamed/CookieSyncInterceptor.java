/*
 * An OkHttp interceptor that passes each request on unchanged. After the response arrives, it
 * reports to SlsClog every Set-Cookie header that contains the configured cookie name followed by
 * "=", along with a sanitized copy of the header and the request URL. The response is always
 * returned as received.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.network.util.SensitiveLogSanitizer;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class CookieSyncInterceptor implements Interceptor {
    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        Response proceed = chain.proceed(request);
        // The name is read for each response, so a config change applies from the next call on; an
        // empty name turns the reporting off.
        String cookieName = NetConfigManager.getConfig().getCookieConfig().getCookieName();
        if (cookieName.length() == 0) {
            return proceed;
        }
        Iterable<String> headers = proceed.headers("Set-Cookie");
        ArrayList arrayList = new ArrayList();
        for (String str : headers) {
            // A case-sensitive substring test, so "name=" anywhere in the header counts: the name
            // session also matches a header holding mysession=.
            if (kotlin.text.StringsKt.contains(str, cookieName + '=', false)) {
                arrayList.add(str);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            LazyHolder<SlsClog> lazyHolder = SlsClog.lazyInstance;
            SlsClog.Companion.report("/event/syncCookie/persistentCookie", new Pair("cookieValue", SensitiveLogSanitizer.sanitize(str2)), new Pair("url", String.valueOf(url)));
        }
        return proceed;
    }
}
