package unnamed;

import java.util.concurrent.Callable;

public final class DefaultResultFactory implements Callable {
    @Override
    public final Object call() throws Exception {
        // Every call builds a fresh capsule-toy preload provider; nothing is shared.
        return new com.vallenix.android.zebraenglish.capsule.BizCapsuleToyPreLoadRawResProvider();
    }
}
