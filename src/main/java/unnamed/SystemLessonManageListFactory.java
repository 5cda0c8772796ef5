package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.encyclopedia.router.EncyclopediaDetailNativeRouterHandler (NativeRouteHandler "encyclopediaDetail")
 * kind 1: com.zebra.service.liveClasses.LiveClassesNativeRouterHandler (NativeRouteHandler "oneToManyLiveClassroom")
 * kind 2: com.zebra.service.webapp.SystemLessonManageListNativeRouterHandler (NativeRouteHandler "systemLessonManageList")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class SystemLessonManageListFactory implements Callable<Object> {
    public final int kind;

    public SystemLessonManageListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

