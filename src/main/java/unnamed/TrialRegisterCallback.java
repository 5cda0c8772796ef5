/*
 * Handles the result of a trial registration request. On failure it logs and reports the error; on
 * success it stores the user in the shared account, saves it as JSON under "trial.user", updates
 * the user config and login listeners, then initializes the trial account. Each path that returns
 * normally calls onComplete once and the listener once, either onRegisterFailed or
 * onRegisterSucceeded.
 */
package unnamed;

import kotlin.Unit;

import com.vallenix.android.zebraenglish.util.LoginHelper;
import com.vallenix.android.zebraenglish.util.LoginHelperCaller$startRegistration$2;
import com.zebra.android.common.model.User;
import com.zebra.android.common.model.ZBAccount;
import com.zebra.android.service.account.AccountConfigManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class TrialRegisterCallback extends ApiCallback<User> {

    public final Function0<Unit> onComplete;
    public final LoginHelperCaller$startRegistration$2 listener;

    public TrialRegisterCallback(Function0<Unit> function0, LoginHelperCaller$startRegistration$2 registrationListener) {
        this.onComplete = function0;
        this.listener = registrationListener;
    }

    @Override
    public final void onFailed(@Nullable Throwable error) {
        super.onFailed(error);
        LoginHelper.getLogger().error(error, "trialRegister failed");
        // The stack-trace event is sent only for a non-null error, but the listener and onComplete
        // run in both cases.
        if (error != null) {
            ((FrogEventBuilder) LoginHelper.frogLoggerLazy.getValue()).extra(AppLogUtils.stackTraceOf(error), "stackTrace").log("trialRegisterFail");
        }
        this.listener.onRegisterFailed();
        this.onComplete.invoke();
    }

    @Override
    public final void onSuccess(User user) {
        super.onSuccess(user);
        // A null user counts as a failure; here onComplete runs before the listener is told.
        if (user == null) {
            this.onComplete.invoke();
            this.listener.onRegisterFailed();
            return;
        }
        AccountHolder.getInstance();
        Object companion = ZBAccount.Companion;
        ZBAccount account = ZBAccount.holder.get();
        // The user is placed in the account before it is saved or announced, so config and login
        // listeners see the new user.
        account.user = user;
        PreferenceManager.getInstance();
        PreferenceStore.putString(PreferenceManager.getPreferences(), "trial.user", user.writeJson());
        AccountConfigManager.getInstance().getUserLogicConfig().onUserChanged(user);
        LoginEvents.notifyLoginChanged();
        AccountConfigManager.getInstance().getLoginHelperConfig();
        LoginHelper.getLogger().info("trialRegister success");
        // If initialization throws, failure is reported, but the user already stored in the
        // account and preferences is kept.
        try {
            ((TrialAccountInitializer) LoginHelper.trialInitializerLazy.getValue()).initialize();
        } catch (Exception exception) {
            LoginHelper.getLogger().error(exception, "initialize trial account failed");
            this.onComplete.invoke();
            this.listener.onRegisterFailed();
            return;
        }
        // On success, onComplete runs before the listener receives the user.
        this.onComplete.invoke();
        this.listener.onRegisterSucceeded(user);
    }
}
