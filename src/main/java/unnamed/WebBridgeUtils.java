/*
 * Small static helpers: look up a bridge object in a web view interface's bridge map by class,
 * append values to string builders, and test whether a file path exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.yuanfudao.android.common.webview.CommonWebViewInterface;

import java.io.File;

public final class WebBridgeUtils {
    public static Object getBridgeObject(String namespace, String group, CommonWebViewInterface commonWebViewInterface, Class<?> bridgeToGet) {
        Intrinsics.checkNotNullParameter(namespace, group);
        // The lookup is keyed only by the requested class; namespace and group do not select the
        // bridge.
        return commonWebViewInterface.getBridgeMap$com_yuanfudao_android_common_yfd_android_common_webview_interface().get(bridgeToGet);
    }

    public static String appendAndBuild(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(String first, String second, String third, int number, String last) {
        // The number is appended as decimal text between third and last.
        return new StringBuilder(first).append(second).append(third).append(number).append(last);
    }

    public static boolean fileExists(String path) {
        // Checks existence only, so a directory at the path also returns true.
        return new File(path).exists();
    }
}
