/*
 * Read-only view of a request's tags, timestamp and string headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RequestMetadata {

    @NotNull List<String> getTags();

    long getTimestamp();

    @NotNull Map<String, String> getHeaders();
}
