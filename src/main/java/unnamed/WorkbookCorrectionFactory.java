package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.zebraenglish.capsule.router.CapsuleToyShelfV3NativeRouterHandler (NativeRouteHandler "capsuleToyShelfV3")
 * kind 1: com.zebra.android.account.manage.change.phone.ChangePhoneNativeRouterHandler (NativeRouteHandler "changePhone")
 * kind 2: com.zebra.android.tab.mine.route.WorkbookCorrectionNativeRouterHandler (NativeRouteHandler "workbook-correction"), built here
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class WorkbookCorrectionFactory implements Callable<Object> {
    public final int kind;

    public WorkbookCorrectionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 2) {
            return new com.zebra.android.tab.mine.route.WorkbookCorrectionNativeRouterHandler();
        }
        return null;
    }
}

