package unnamed;

import java.util.Map;

/**
 * A handler of the app's native routes (native://key?params). ServiceRegistry lists one under each
 * key; getValidNativePatterns names the keys it answers, and route handles one, with the route's
 * parameters and the caller's extra object, returning whether it handled it.
 */
public interface NativeRouteHandler {
    String[] getValidNativePatterns();

    boolean route(String path, Map<String, String> parameters, Object extra);
}
