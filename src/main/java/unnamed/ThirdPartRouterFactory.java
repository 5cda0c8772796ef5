package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zcc.router.server.LiteExamNativeRouteHandler (NativeRouteHandler "liteExam"), here RouterHandler
 * kind 1: com.zebra.service.router.ThirdPartSchemeNativeRouterHandler (NativeRouteHandler "thirdPartScheme")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class ThirdPartRouterFactory implements Callable<Object> {
    public final int kind;

    public ThirdPartRouterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Only the lite-exam handler (RouterHandler) is in the program.
        return kind == 0 ? new RouterHandler() : null;
    }
}

