package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zchneng.router.ClassicReadingReportOrQuizNativeRouterHandler (NativeRouteHandler "classicReadingReportOrQuiz"), built here as ChnClassicReadingRouteHandler
 * kind 1: com.zebra.android.user.PicBookUserLogin (UserLogin "/PicBook/IUserLogin")
 * kind 2: torroria.playground.router.server.PlaygroundNativeRouterHandler (NativeRouteHandler "playground")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class PlaygroundFactory implements Callable<Object> {
    public final int kind;

    public PlaygroundFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 0) {
            return new ChnClassicReadingRouteHandler();
        }
        return null;
    }
}

