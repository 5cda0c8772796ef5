package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zcc.router.server.CardUnitExamNativeRouterHandler (NativeRouteHandler "card-unitExam")
 * kind 1: zcc.router.server.skyroom.OneToNNativeRouterHandler (NativeRouteHandler "oneToN")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class ServiceFactory implements Callable<Object> {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

