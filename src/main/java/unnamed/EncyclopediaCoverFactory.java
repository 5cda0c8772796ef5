package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.encyclopedia.router.EncyclopediaCoverNativeRouterHandler (NativeRouteHandler "encyclopediaCover")
 * kind 1: com.zebra.android.user.LiveClassUserLogout (UserLogout "/LiveClass/IUserLogout")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class EncyclopediaCoverFactory implements Callable<Object> {
    public final int kind;

    public EncyclopediaCoverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

