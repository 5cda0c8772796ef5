/*
 * Scans one dex or zip file and adds each class name under a fixed route package prefix to a set
 * passed in by the caller. It then counts down a shared latch. A caller waiting on the latch is
 * released by this countdown whether the scan succeeded or failed.
 */
package unnamed;

import android.util.Log;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

public final class RouteDexScanner implements Runnable {
    public final String path;
    public final HashSet entries;
    public final CountDownLatch latch;

    public RouteDexScanner(String path, HashSet entries, CountDownLatch latch) {
        this.path = path;
        this.entries = entries;
        this.latch = latch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String path = this.path;
        HashSet routeClassNames = this.entries;
        CountDownLatch latch = this.latch;
        DexFile dexFile = null;
        try {
            try {
                // Zip archives go through loadDex, which needs an output path; here that is the
                // input path plus ".tmp". Any other path is opened directly as a dex file.
                dexFile = path.endsWith(".zip") ? DexFile.loadDex(path, path + ".tmp", 0) : new DexFile(path);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    String className = entries.nextElement();
                    // Only names starting with the route package prefix are kept, and a repeated
                    // name is stored once in the set.
                    if (className.startsWith("com.alibaba.android.arouter.routes")) {
                        routeClassNames.add(className);
                    }
                }
                if (dexFile != null) {
                    // A failure to close is ignored so it can't hide the scan's result.
                    try {
                        dexFile.close();
                    } catch (Throwable th) {
                    }
                }
            } catch (Throwable e) {
                // Scan errors are logged and swallowed. Names found before the failure stay in the
                // set.
                Log.e("ARouter", "Scan map file in dex files made error.", e);
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Throwable th3) {
                    }
                }
            }
            // Reached after both the normal path and the logged-error path, so the waiter is
            // released once in either case.
            latch.countDown();
        } catch (Throwable th4) {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Throwable th5) {
                }
            }
            // If anything escapes the inner handling, the file is still closed and the latch
            // counted down before the error is rethrown.
            latch.countDown();
            throw th4;
        }
    }
}
