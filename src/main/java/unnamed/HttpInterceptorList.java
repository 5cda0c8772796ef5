/*
 * Composite HTTP interceptor holding ordered lists of request and response interceptors. Each
 * process call runs every interceptor of its kind in insertion order. An exception from one
 * interceptor stops the rest and propagates to the caller. Clone builds a new instance with new
 * lists that hold the same interceptor objects.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpResponseInterceptor;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

@Deprecated
public final class HttpInterceptorList implements HttpRequestInterceptor, HttpResponseInterceptor, Cloneable {
    /**
     * Raw lists: elements are cast only during process, so a wrong element type fails with
     * ClassCastException at that point. Response interceptors have no add method here, so callers
     * add to this public list directly.
     */
    public final ArrayList requestInterceptors = new ArrayList();
    public final ArrayList responseInterceptors = new ArrayList();

    @Override
    public final void process(HttpRequest httpRequest, HttpContext httpContext) throws IOException, HttpException {
        Iterator it = this.requestInterceptors.iterator();
        while (it.hasNext()) {
            ((HttpRequestInterceptor) it.next()).process(httpRequest, httpContext);
        }
    }

    public final void addRequestInterceptor(HttpRequestInterceptor interceptor) {
        this.requestInterceptors.add(interceptor);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // A fresh instance gets its own lists, so adding to the clone does not change the
        // original.
        HttpInterceptorList httpInterceptorList = new HttpInterceptorList();
        httpInterceptorList.requestInterceptors.clear();
        httpInterceptorList.requestInterceptors.addAll(this.requestInterceptors);
        httpInterceptorList.responseInterceptors.clear();
        httpInterceptorList.responseInterceptors.addAll(this.responseInterceptors);
        // The copy is shallow: both instances share the same interceptor objects.
        return httpInterceptorList;
    }

    @Override
    public final void process(HttpResponse httpResponse, HttpContext httpContext) throws IOException, HttpException {
        Iterator it = this.responseInterceptors.iterator();
        while (it.hasNext()) {
            ((HttpResponseInterceptor) it.next()).process(httpResponse, httpContext);
        }
    }
}
