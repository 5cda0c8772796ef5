package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.service.liveClasses.GroupLiveClassroomNativeRouterHandler (NativeRouteHandler "groupLiveClassroom")
 * kind 1: zcc.router.server.LessonDetailNativeRouterHandler (NativeRouteHandler "lessonDetail"), built here as LessonDetailNativeRouterHandler
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class LessonDetailFactory implements Callable<Object> {
    public final int kind;

    public LessonDetailFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 1) {
            return new LessonDetailNativeRouterHandler();
        }
        return null;
    }
}

