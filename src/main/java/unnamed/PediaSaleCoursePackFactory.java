package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.encyclopedia.router.EncyclopediaSaleCoursePackDetailNativeRouterHandler (NativeRouteHandler "pediaSaleCoursePack")
 * kind 1: com.vallenix.android.zebraenglish.moment.MomentPreLoadRawResProvider (SelectionProvider "/moment/MomentPreLoadRawResProvider")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class PediaSaleCoursePackFactory implements Callable<Object> {
    public final int kind;

    public PediaSaleCoursePackFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

