package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.zebra.android.user.BaseSubjectUserLogout (UserLogout "/BaseSubject/IUserLogout")
 * kind 1: com.vallenix.android.zebraenglish.capsule.router.CapsuleToyMachineV3NativeRouterHandler (NativeRouteHandler "capsuleToyMachineV3")
 * kind 2: com.zebra.android.biz.expand.user.FMUserLogout (UserLogout "/FM/IUserLogout")
 * kind 3: com.zebra.biz.gallery.ImageNativeRouterHandler (NativeRouteHandler "image")
 * kind 4: com.zebra.biz.home.RecitePoetryListNativeRouterHandler (NativeRouteHandler "recitepoetrylist"), built here as PoetryListRouteHandler
 * kind 5: zcc.router.server.skyroom.SkyRoomNativeRouterHandler (NativeRouteHandler "skyroom")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class BaseSubjectUserLogoutFactory implements Callable<Object> {
    public final int kind;

    public BaseSubjectUserLogoutFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 4:
                return new PoetryListRouteHandler();
            default:
                return null;
        }
    }
}

