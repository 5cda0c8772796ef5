package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zchneng.router.AfterClassHiZackNativeRouterHandler (NativeRouteHandler "afterClassHiZack")
 * kind 1: com.vallenix.android.zebraenglish.router.FMHomeNativeRouterHandler (NativeRouteHandler "fmHome")
 * kind 2: com.zebra.android.user.LaunchClearLastUser (ClearLastUser "/Launch/IClearLastUser")
 * kind 3: com.zebra.biz.message.box.MessageBoxNativeRouterHandler (NativeRouteHandler "messageBox")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class LaunchClearLastUserFactory implements Callable<Object> {
    public final int kind;

    public LaunchClearLastUserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

