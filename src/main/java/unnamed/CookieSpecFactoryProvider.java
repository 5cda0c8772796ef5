/*
 * Supplies RFC 2109 cookie specs through both the legacy factory interface and the provider
 * interface of the Android HttpClient port. The provider path hands back one shared spec with
 * default settings. The factory path builds a new spec from the parameter store on each call.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieSpec;
import cz.msebera.android.httpclient.cookie.CookieSpecFactory;
import cz.msebera.android.httpclient.cookie.CookieSpecProvider;
import cz.msebera.android.httpclient.impl.cookie.RFC2109Spec;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.util.Collection;

@Deprecated
public final class CookieSpecFactoryProvider implements CookieSpecFactory, CookieSpecProvider {
    /**
     * create() returns this one shared instance for every context.
     */
    public final RFC2109Spec defaultSpec = new RFC2109Spec(null, false);

    @Override
    public final CookieSpec create(HttpContext httpContext) {
        return this.defaultSpec;
    }

    @Override
    public final CookieSpec newInstance(HttpParams parameterStore) {
        String[] datePatterns = null;
        if (parameterStore != null) {
            // Date patterns arrive as a collection and are copied into an array; when absent the
            // spec gets null patterns.
            Collection<String> collection = (Collection) parameterStore.getParameter("http.protocol.cookie-datepatterns");
            if (collection != null) {
                datePatterns = collection.toArray(new String[collection.size()]);
            }
            // The single-cookie-header flag defaults to false when the parameter is not set.
            return new RFC2109Spec(datePatterns, parameterStore.getBooleanParameter("http.protocol.single-cookie-header", false));
        }
        // With no parameter store the settings match defaultSpec, but the instance is new.
        return new RFC2109Spec(null, false);
    }
}
