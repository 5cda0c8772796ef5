package unnamed;

import android.util.Log;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

/**
 * Scans one dex or zip path for class names under the ARouter routes package and adds them to the
 * given set. The latch is counted down after success and after a caught scan failure alike, so a
 * waiting thread is released either way.
 */
public final class RouteDexScanner implements Runnable {
    public final String path;
    public final HashSet entries;
    public final CountDownLatch latch;

    public RouteDexScanner(String str, HashSet hashSet, CountDownLatch countDownLatch) {
        this.path = str;
        this.entries = hashSet;
        this.latch = countDownLatch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.path;
        HashSet hashSet = this.entries;
        CountDownLatch countDownLatch = this.latch;
        DexFile dexFile = null;
        try {
            try {
                // .zip paths are loaded with an output file beside them (path + ".tmp"). Other
                // paths are opened directly as dex files.
                dexFile = str.endsWith(".zip") ? DexFile.loadDex(str, str + ".tmp", 0) : new DexFile(str);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    String nextElement = entries.nextElement();
                    // Prefix match: every class name starting with this text is collected.
                    if (nextElement.startsWith("com.alibaba.android.arouter.routes")) {
                        hashSet.add(nextElement);
                    }
                }
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Throwable th) {
                    }
                }
            } catch (Throwable th2) {
                // Scan errors are logged, not rethrown. Names added before the error stay in the
                // set.
                Log.e("ARouter", "Scan map file in dex files made error.", th2);
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Throwable th3) {
                    }
                }
            }
            countDownLatch.countDown();
        } catch (Throwable th4) {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Throwable th5) {
                }
            }
            countDownLatch.countDown();
            throw th4;
        }
    }
}
