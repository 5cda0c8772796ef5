package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.user.FMClearLastUser (ClearLastUser "/FM/IClearLastUser")
 * kind 1: com.zebra.biz.home.MissionNativeRouterHandler (NativeRouteHandler "mission"), built here as MissionRouteHandler
 * kind 2: zcc.router.server.WeeklyReportListNativeRouteHandler (NativeRouteHandler "weeklyReportList")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class WeeklyReportListFactory implements Callable<Object> {
    public final int kind;

    public WeeklyReportListFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 1) {
            return new MissionRouteHandler();
        }
        return null;
    }
}

