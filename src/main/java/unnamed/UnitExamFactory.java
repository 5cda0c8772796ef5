package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.biz.router.PicBookShelfNativeRouterHandler (NativeRouteHandler "picbookShelf")
 * kind 1: zcc.router.server.UnitExamNativeRouteHandler (NativeRouteHandler "unitExam")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class UnitExamFactory implements Callable<Object> {
    public final int kind;

    public UnitExamFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

