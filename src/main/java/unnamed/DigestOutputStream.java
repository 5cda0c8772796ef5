/*
 * Feeds every byte written into a MessageDigest and stores the final hash in result on the first
 * close. The digest is reset when the stream is built, so any earlier input is lost. result stays
 * null until close; after close every write throws IOException and further closes do nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class DigestOutputStream extends OutputStream {

    public final MessageDigest digest;
    public boolean closed;
    public byte[] result;

    public DigestOutputStream( final MessageDigest digest ) {
        this.digest = digest;
        digest.reset();
    }

    @Override
    public final void write( final byte[] b, final int off, final int len ) throws IOException {
        if ( closed ) {
            throw new IOException( "Stream has been already closed" );
        }
        digest.update( b, off, len );
    }

    @Override
    public final void write( final int b ) throws IOException {
        if ( closed ) {
            throw new IOException( "Stream has been already closed" );
        }
        digest.update( (byte) b );
    }

    @Override
    public final void close() throws IOException {
        if ( closed ) {
            return;
        }
        closed = true;
        result = digest.digest();
        super.close();
    }
}
