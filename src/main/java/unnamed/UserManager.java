package unnamed;

import com.zebra.android.common.model.User;
import com.zebra.service.account.AccountServiceApi;

/** The account SDK's view of the current user. */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return AccountServiceApi.getUserLogic().isLogin();
    }

    public User getCurrentUser() {
        return AccountServiceApi.getUserLogic().getCurrentUser();
    }
}
