package unnamed;

import java.util.concurrent.Callable;

public final class ObjectFactoryCallable implements Callable {
    public final int type;

    public ObjectFactoryCallable(int type) {
        this.type = type;
    }

    /**
     * Each call returns a new handler. Types 0, 1 and 2 map to specific handlers, and any other
     * value gives the overseas TV show handler.
     */
    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                return new com.vallenix.android.encyclopedia.router.EncyclopediaZebraHomeNativeRouterHandler();
            case 1:
                return new LessonSaleRouteHandler();
            case 2:
                return new com.zebra.android.user.MomentRefreshUser();
            default:
                return new zcc.router.server.OverseaTvShowNativeRouterHandler();
        }
    }
}
