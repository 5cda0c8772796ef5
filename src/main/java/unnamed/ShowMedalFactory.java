package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.encyclopedia.router.OfflineManagerNativeRouterHandler (NativeRouteHandler "downloadManage")
 * kind 1: com.zebra.biz.router.PicBookNativeRouterHandler (NativeRouteHandler "picbook")
 * kind 2: com.zebra.biz.home.support.SettingsNativeRouterHandler (NativeRouteHandler "settings")
 * kind 3: com.zebra.biz.home.support.ShowMedalNativeRouterHandler (NativeRouteHandler "showMedal")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class ShowMedalFactory implements Callable<Object> {
    public final int kind;

    public ShowMedalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

