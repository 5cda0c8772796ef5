package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.zebraenglish.BaseSubjectPreloadRawResProvider (SelectionProvider "/baseSubject/BaseSubjectPreloadRawResProvider")
 * kind 1: com.zebra.android.biz.expand.user.FMUserLogin (UserLogin "/FM/IUserLogin")
 * kind 2: com.zebra.android.user.LaunchUserLogout (UserLogout "/Launch/IUserLogout")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class BaseSubjectPreloadFactory implements Callable<Object> {
    public final int kind;

    public BaseSubjectPreloadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 2:
                return new LogoutHandler();
            default:
                return null;
        }
    }
}

