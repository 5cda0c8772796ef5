package unnamed;

import com.vallenix.android.zebraenglish.aitalk.router.TestChatBotNativeRouterHandler;

import java.util.concurrent.Callable;

public final class HandlerFactory implements Callable {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // kind 0 gives the login handler (ServiceRegistry key "login") and any other value gives the
        // test chat bot handler ("testChatbot"). Each call creates a new handler.
        switch (this.kind) {
            case 0:
                return new com.zebra.biz.account.LoginNativeRouterHandler();
            default:
                return new TestChatBotNativeRouterHandler();
        }
    }
}
