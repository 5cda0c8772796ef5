/*
 * An HTTP response made of a status line, the headers inherited from MessageBase and an optional
 * entity. The constructor copies version, code and phrase out of the given status line.
 * getStatusLine returns the stored line, or, when that field is null, rebuilds and caches one from
 * the copied parts. The rebuild falls back to HTTP/1.1 and, when no phrase exists, looks one up in
 * ReasonCatalog.phrases by status code. toString joins status line, headers and entity.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.message.BasicStatusLine;

import java.util.Locale;

public final class HttpResponseImpl extends MessageBase implements bc3 {
    public MessageEntity entity;
    public final Locale locale;
    public final ReasonCatalog reasonCatalog;
    public final ProtocolVersion protocolVersion;
    /**
     * Not final: getStatusLine fills it when null and keeps the result.
     */
    public BasicStatusLine statusLine;
    public final String reasonPhrase;
    public final int statusCode;

    public HttpResponseImpl(BasicStatusLine statusLine, ReasonCatalog catalog, Locale locale) {
        // These three values are read once here and reused whenever getStatusLine has to rebuild
        // the line.
        this.statusLine = statusLine;
        this.protocolVersion = statusLine.getProtocolVersion();
        this.statusCode = statusLine.getStatusCode();
        this.reasonPhrase = statusLine.getReasonPhrase();
        this.reasonCatalog = catalog;
        this.locale = locale;
    }

    @Override
    public final MessageEntity getEntity() {
        return this.entity;
    }

    @Override
    public final void setEntity(MessageEntity entity) {
        this.entity = entity;
    }

    @Override
    public final ProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    @Override
    public final ResponseStatus getStatusLine() {
        if (this.statusLine == null) {
            ProtocolVersion protocolVersion2 = this.protocolVersion;
            if (protocolVersion2 == null) {
                protocolVersion2 = HttpVersion.HTTP_1_1;
            }
            int i = this.statusCode;
            String str = this.reasonPhrase;
            // A phrase is looked up only when none was copied and a catalog is present; otherwise
            // it stays null.
            if (str == null) {
                ReasonCatalog catalog = this.reasonCatalog;
                str = null;
                if (catalog != null) {
                    if (this.locale == null) {
                        Locale.getDefault();
                    }
                    // Codes outside 100..599 make Args.check throw with this message.
                    Args.check(i >= 100 && i < 600, "Unknown category for status code " + i);
                    // Phrases are grouped by the hundreds digit of the status code.
                    int category = i / 100;
                    // The row is the hundreds digit and the index is the remainder. Example: 404
                    // reads phrases[4][4]. An index past the end of the row leaves the phrase
                    // null.
                    int index = i - category * 100;
                    String[] phrases = ReasonCatalog.phrases[category];
                    if (phrases.length > index) {
                        str = phrases[index];
                    }
                }
            }
            this.statusLine = new BasicStatusLine(protocolVersion2, i, str);
        }
        return this.statusLine;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Goes through getStatusLine, so printing can build and cache a missing status line.
        sb.append(getStatusLine());
        sb.append(' ');
        sb.append(this.headers);
        if (this.entity != null) {
            sb.append(' ');
            sb.append(this.entity);
        }
        return sb.toString();
    }
}
