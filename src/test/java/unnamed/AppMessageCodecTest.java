/*
 * Round-trips a list of the three app message types through AppMessageCodec's encodeMessage and
 * decodeMessage. The decoded list must equal the sent list element by element, which relies on
 * each type's equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

// In Java: the codec is an internal Kotlin object, which Kotlin tests cannot reach.
public class AppMessageCodecTest {
    @Test
    public void theThreeAppTypesSurviveTheChannel() {
        // The trailing null arguments also check that null fields come back as null.
        List<Object> sent = Arrays.asList(
                new InterceptedOptions(Collections.singletonMap("token", "t"), Collections.singletonMap("page", "2")),
                new NamedMessage("login", "event", "ok", Collections.singletonMap("k", "v"), null),
                new TimedMessage(5L, Collections.singletonMap("a", "b"), "net", null));
        AppMessageCodec codec = AppMessageCodec.INSTANCE;
        assertEquals(sent, codec.decodeMessage(codec.encodeMessage(sent)));
    }
}
