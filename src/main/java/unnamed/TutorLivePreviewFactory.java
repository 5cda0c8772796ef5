package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: torroria.playground.router.server.TutorLivePreviewNativeRouterHandler (NativeRouteHandler "tutorLivePreview")
 * kind 1: com.zebra.biz.home.WordLibraryNativeRouterHandler (NativeRouteHandler "wordLibrary"), built here as WordLibraryRouteHandler
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class TutorLivePreviewFactory implements Callable<Object> {
    public final int kind;

    public TutorLivePreviewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                return new WordLibraryRouteHandler();
            default:
                return null;
        }
    }
}

