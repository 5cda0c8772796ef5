/*
 * Handles native routes matching the patterns in RemarkSecurityLog.keys by reading URL-encoded
 * JSON from the showRemark parameter, parsing it into a ShowRemark and showing it. The route is
 * always reported as handled, whatever the parameters.
 */
package unnamed;

import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark;
import com.vallenix.android.zebraenglish.exhibit.utils.AiRemarkUtil;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowRemarkRouteHandler implements NativeRouteHandler {

    @Override
    @NotNull
    public final String[] getValidNativePatterns() {
        return RemarkSecurityLog.keys;
    }

    @Override
    public final boolean route(@NotNull String path, @NotNull Map<String, String> map, @Nullable Object extra) {
        // The cast requires callers to pass a HashMap; any other Map implementation throws
        // ClassCastException.
        HashMap<String, String> params = (HashMap) map;
        // When the parameter is absent this value is still handed to the parser and the result is
        // still shown.
        String remarkJson = "";
        if (params.containsKey("showRemark")) {
            String encoded = params.get("showRemark");
            // The value is URL-decoded before parsing, because the JSON travels inside a route
            // parameter.
            remarkJson = UrlUtils.decodeUrl(encoded);
        }
        ShowRemark showRemark = JsonUtil.fromJson(ShowRemark.class, remarkJson);
        AiRemarkUtil.showRemark(showRemark, -1);
        return true;
    }
}
