package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Forwards the request unchanged down the OkHttp chain and returns the response unchanged. An
 * IOException from the chain propagates to the caller.
 */
public final class StubInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
