/*
 * A Runnable whose run only calls CocosManagerHelper.initialize.
 */
package unnamed;

import org.cocos2dx.cpp.util.CocosManagerHelper;

public final class CocosInitRunnable implements Runnable {
    @Override
    public final void run() {
        CocosManagerHelper.initialize();
    }
}
