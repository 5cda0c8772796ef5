package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.Reader;
import java.util.concurrent.ConcurrentHashMap;

/** Turns maps, objects and envelopes into text or bytes and back (NoOpSerializer does none of it). */
public interface ObjectSerializer {
    String serializeMap(ConcurrentHashMap map) throws Exception;

    void serializeObject(Object item, BufferedWriter writer) throws java.io.IOException;

    <T> T deserialize(Reader reader, Class<T> clazz);

    void serializeEnvelope(Envelope envelope, OutputStream stream) throws Exception;

    Envelope deserializeEnvelope(BufferedInputStream stream);
}
