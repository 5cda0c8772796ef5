/*
 * Holds an HTTP request config together with a new 128-char buffer and DefaultCharset.DEFAULT, all
 * fixed at construction.
 */
package unnamed;

import cz.msebera.android.httpclient.util.CharArrayBuffer;

@Deprecated
public final class LegacyHttpHolder {
    public final CharArrayBuffer buffer;
    public final DefaultCharset defaults;
    public final HttpRequestConfig config;

    public LegacyHttpHolder(HttpRequestConfig httpRequestConfig) {
        this.config = httpRequestConfig;
        this.buffer = new CharArrayBuffer(128);
        this.defaults = DefaultCharset.DEFAULT;
    }
}
