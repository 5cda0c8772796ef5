package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.user.BaseSubjectClearLastUser (ClearLastUser "/BaseSubject/IClearLastUser")
 * kind 1: com.zebra.android.user.FMRefreshUser (RefreshUser "/FM/IRefreshUser")
 * kind 2: com.zebra.android.tab.mine.route.FollowReadingNativeRouterHandler (NativeRouteHandler "followReading")
 * kind 3: com.zebra.android.user.LaunchRefreshUser (RefreshUser "/Launch/IRefreshUser")
 * kind 4: com.zebra.biz.tvclass.LiveCastNativeRouteHandler (NativeRouteHandler "livecast")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class LaunchRefreshUserFactory implements Callable<Object> {
    public final int kind;

    public LaunchRefreshUserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

