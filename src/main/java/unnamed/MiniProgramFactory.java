package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: zchneng.ChnengPreLoadRawResProvider (SelectionProvider "/chneng/ChnengPreLoadRawResProvider")
 * kind 1: com.zebra.service.share.MiniProgramNativeRouterHandler (NativeRouteHandler "miniProgram")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class MiniProgramFactory implements Callable<Object> {
    public final int kind;

    public MiniProgramFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

