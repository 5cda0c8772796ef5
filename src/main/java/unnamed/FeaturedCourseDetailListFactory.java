package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for this entry; each call builds a new object.
 * renbevex.FeaturedCourseDetailListNativeRouterHandler (NativeRouteHandler "featuredCourseDetailList"),
 * built here as FeaturedCourseRouteHandler.
 */
public final class FeaturedCourseDetailListFactory implements Callable<Object> {
    @Override
    public final Object call() {
        return new FeaturedCourseRouteHandler();
    }
}

