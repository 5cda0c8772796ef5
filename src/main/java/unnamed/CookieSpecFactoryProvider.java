package unnamed;

import java.util.Collection;

@Deprecated
public final class CookieSpecFactoryProvider implements zg1, yg1 {
    /**
     * a() returns this one shared instance for every context.
     */
    public final p67 defaultSpec = new p67(null, false);

    @Override
    public final wg1 a(na3 httpContext) {
        return this.defaultSpec;
    }

    @Override
    public final wg1 b(ob3 parameterStore) {
        // Each call builds a new spec. Missing date patterns stay null and the single-header flag
        // defaults to false, the same as a null parameter store.
        String[] strArr = null;
        if (parameterStore != null) {
            Collection<String> collection = (Collection) parameterStore.getParameter("http.protocol.cookie-datepatterns");
            if (collection != null) {
                strArr = (String[]) collection.toArray(new String[collection.size()]);
            }
            return new p67(strArr, parameterStore.getBooleanParameter("http.protocol.single-cookie-header", false));
        }
        return new p67(null, false);
    }
}
