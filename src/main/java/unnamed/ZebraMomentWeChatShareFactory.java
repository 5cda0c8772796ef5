package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: renbevex.FeaturedCourseNativeRouterHandler (NativeRouteHandler "featuredCourse"), built here as AlbumListRouteHandler
 * kind 1: com.vallenix.android.zebraenglish.moment.ZebraMomentWeChatShareNativeRouterHandler (NativeRouteHandler "zebraMomentWeChatShare")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class ZebraMomentWeChatShareFactory implements Callable<Object> {
    public final int kind;

    public ZebraMomentWeChatShareFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new AlbumListRouteHandler();
            default:
                return null;
        }
    }
}

