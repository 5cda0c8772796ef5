/*
 * Runs a phone-call action, and if it throws, logs the failure and shows a toast with a localized
 * message followed by the number.
 */
package unnamed;

import kotlin.Unit;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneCallUtil {
    public static final void tryCallPhone(@Nullable String phoneNumber, @NotNull Function0<Unit> callAction) {
        Object result;
        // Any Throwable, including errors, is caught and wrapped as a Kotlin Result failure, then
        // unwrapped to decide whether to report it.
        try {
            callAction.invoke();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            AppLogger.LogChannel logChannel = AppLogger.DEFAULT;
            logChannel.error(error, LogHelper.format(logChannel, "PhoneUtil", "open call phone fail: ", phoneNumber));
            // A null number appends nothing, so the toast then shows only the localized text.
            ZToast.show(LangUtils.getString(StringIds.servcommon_please_call).concat(phoneNumber == null ? "" : phoneNumber));
        }
    }
}
