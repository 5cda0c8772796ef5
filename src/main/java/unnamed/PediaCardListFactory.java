package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.service.oneone.OneToOneLiveRoomNativeRouterHandler (NativeRouteHandler "oneToOneLiveRoom")
 * kind 1: com.vallenix.android.bizencyclopedia.router.PediaCardListNativeRouterHandler (NativeRouteHandler "encyclopediaCardList")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class PediaCardListFactory implements Callable<Object> {
    public final int kind;

    public PediaCardListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

