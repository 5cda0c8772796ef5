package unnamed;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

/**
 * A self contained, repeatable entity that obtains its content from a
 * {@link ByteArrayInputStream}.
 *
 */
public final class StringEntity extends cz.msebera.android.httpclient.entity.AbstractHttpEntity implements Cloneable {
    /**
     * These are the encoded bytes, fixed at construction and read by every call below.
     */
    public final byte[] content;

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        // The length is the byte count after encoding, not the string's character count; a
        // character can encode to several bytes.
        return this.content.length;
    }

    @Override
    public InputStream getContent() throws IOException {
        // Each call returns a fresh stream over the same array, which is what lets isRepeatable
        // report true.
        return new ByteArrayInputStream(this.content);
    }

    /**
     * Tells that this entity is not streaming.
     *
     * @return <code>false</code>
     */
    @Override
    public boolean isStreaming() {
        return false;
    }

    /**
     * Writes the entity content out to the output stream.
     *
     * @param outstream the output stream to write entity content to
     */
    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        outstream.write(this.content);
        outstream.flush();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Creates a new entity from a string.
     *
     * @param content     the entity content
     * @param contentType content type of the string, whose charset is used to encode it
     * @throws UnsupportedCharsetException Thrown when the named charset is not available for this JVM
     */
    public StringEntity(final String content, final ContentType contentType) throws UnsupportedCharsetException {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(content, "Source string");

        final Charset charset = contentType != null ? contentType.getCharset() : null;
        // If contentType is null or has no charset, the string is encoded with
        // HTTP.DEF_CONTENT_CHARSET.
        this.content = content.getBytes(charset != null ? charset : cz.msebera.android.httpclient.protocol.HTTP.DEF_CONTENT_CHARSET);
        if (contentType != null) {
            final String headerValue = contentType.toString();
            // The Content-Type header is set only when a contentType is given; otherwise it keeps
            // whatever the base class holds.
            this.contentType = headerValue != null ? new BasicHeader("Content-Type", headerValue) : null;
        }
    }
}
