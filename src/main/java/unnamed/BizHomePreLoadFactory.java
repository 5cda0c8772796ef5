package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: com.vallenix.android.zebraenglish.home.BizHomePreLoadRawResProvider (SelectionProvider "/bizHome/BizHomePreLoadRawResProvider")
 * kind 1: com.zebra.android.biz.expand.user.FMClearLastUser (ClearLastUser "/FM/IClearLastUser")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class BizHomePreLoadFactory implements Callable<Object> {
    public final int kind;

    public BizHomePreLoadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

