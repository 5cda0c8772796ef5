package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns a new instance on every call; any type other than 0 or 1 yields the ServCommon preload
 * provider.
 */
public final class ComponentFactoryCallable implements Callable<Object> {

    public final int type;

    public ComponentFactoryCallable(int type) {
        this.type = type;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                return new com.zebra.biz.account.EditProfileNativeRouterHandler();
            case 1:
                return new com.zebra.android.user.HomeSupportClearLastUser();
            default:
                return new com.zebra.serv.common.ServCommonPreLoadRawResProvider();
        }
    }
}
