/*
 * Reports a login result: it reads channelId, loginType and status from the params map and passes
 * them to the login logger only when all three are Integers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.account.LoginFrogUtil;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LoginFrogReporter implements ParamsHandler {
    @Override
    public final void handle(@NotNull Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "params");
        Integer num = null;

        // A missing key or a non-Integer value, such as a Long or a String, ends the handler
        // silently with nothing logged.
        Integer valueOf = map.get("channelId") instanceof Integer ? (Integer) map.get("channelId") : null;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            Integer valueOf2 = map.get("loginType") instanceof Integer ? (Integer) map.get("loginType") : null;
            if (valueOf2 != null) {
                int intValue2 = valueOf2.intValue();
                // status goes through num, which starts as null, so a non-Integer status leaves
                // num null and logging is skipped.
                if (map.get("status") instanceof Integer) {
                    Object obj = map.get("status");
                    num = (Integer) obj;
                }
                if (num != null) {
                    int intValue3 = num.intValue();
                    LoginFrogUtil loginFrogUtil = LoginFrogUtil.INSTANCE;
                    LoginFrogUtil.logLoginResult(intValue, intValue2, intValue3);
                }
            }
        }
    }
}
