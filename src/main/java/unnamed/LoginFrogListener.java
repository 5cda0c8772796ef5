/*
 * Pulls channelId, loginType and status out of a callback map and logs them through LoginFrogUtil,
 * but only when all three are present as Integer values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.account.LoginFrogUtil;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LoginFrogListener implements MapCallback {
    @Override
    public final void onData(@NotNull Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "params");
        Object obj = map.get("channelId");
        Integer channelId = null;
        // A value of any other type, such as Long or String, is treated as missing, and the nested
        // checks stop at the first missing key; {channelId=1, loginType=2} with no status logs
        // nothing.
        if (obj instanceof Integer) {
            channelId = (Integer) obj;
        }
        if (channelId != null) {
            int intValue = channelId.intValue();
            Object obj2 = map.get("loginType");
            Integer loginType = null;
            if (obj2 instanceof Integer) {
                loginType = (Integer) obj2;
            }
            if (loginType != null) {
                int intValue2 = loginType.intValue();
                Object obj3 = map.get("status");
                Integer status = null;
                if (obj3 instanceof Integer) {
                    status = (Integer) obj3;
                }
                if (status != null) {
                    int intValue3 = status.intValue();
                    LoginFrogUtil loginFrogUtil = LoginFrogUtil.INSTANCE;
                    LoginFrogUtil.logLoginStatus(intValue, intValue2, intValue3);
                }
            }
        }
    }
}
