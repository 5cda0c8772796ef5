package unnamed;

import com.zebra.service.account.AccountServiceApi;

/** The user a Frog event is logged for: the signed-in user's id (0 before sign-in). */
public final class FrogUserProvider {
    public static Integer provide() {
        return AccountServiceApi.getUserLogic().getUserId();
    }
}
