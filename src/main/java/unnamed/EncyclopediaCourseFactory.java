package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for this entry; each call builds a new object.
 * com.vallenix.android.encyclopedia.router.EncyclopediaCourseNativeRouterHandler (NativeRouteHandler "encyclopediaCourse")
 */
public final class EncyclopediaCourseFactory implements Callable<Object> {
    @Override
    public final Object call() {
        return new com.vallenix.android.encyclopedia.router.EncyclopediaCourseNativeRouterHandler();
    }
}
