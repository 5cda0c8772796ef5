package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.user.FMUserLogout (UserLogout "/FM/IUserLogout")
 * kind 1: com.zebra.android.user.LiveClassClearLastUser (ClearLastUser "/LiveClass/IClearLastUser")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class FMUserLogoutFactory implements Callable<Object> {
    public final int kind;

    public FMUserLogoutFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

