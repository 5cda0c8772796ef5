package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zchnchapter.router.server.ChineseEssayNativeRouterHandler (NativeRouteHandler "chineseWriting")
 * kind 1: zchneng.router.EnglishReadingQuizOrVideoNativeRouterHandler (NativeRouteHandler "englishReadingQuizOrVideo")
 * kind 2: com.zebra.service.webapp.WebAppNativeRouterHandler (NativeRouteHandler "webApp"), built here
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class WebAppFactory implements Callable<Object> {
    public final int kind;

    public WebAppFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 2) {
            return new com.zebra.service.webapp.WebAppNativeRouterHandler();
        }
        return null;
    }
}

