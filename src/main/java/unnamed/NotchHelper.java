/*
 * Detects a display notch through a platform class looked up by reflection, then reports the notch
 * height and the safe-area views. getNotchHeight and getSafeAreaViews both rely on
 * isNotchSupported and get a height of zero when it returns false.
 */
package unnamed;

import android.view.Window;

import androidx.annotation.RequiresApi;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class NotchHelper extends ToastUtils {
    public Class ftFeatureClass;

    public NotchHelper() {
        super(0);
    }

    @Override
    @RequiresApi(api = 26)
    public final List<?> getSafeAreaViews(ZBBaseActivity activity) {
        ArrayList arrayList = new ArrayList();
        // The second argument is 100 dp converted to pixels and truncated, so a density of 2.75
        // gives 275.
        arrayList.add(SafeAreaViews.create(activity, (int) (activity.getResources().getDisplayMetrics().density * 100.0f), getNotchHeight(activity.getWindow())));
        return arrayList;
    }

    @Override
    @RequiresApi(api = 26)
    public final boolean isNotchSupported(Window window) {
        if (window == null) {
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        // Any failure in loading or invoking the method, or a non-Boolean result, counts as no
        // notch; the class object passed as the receiver is ignored because the method is static.
        try {
            Class loadClass = classLoader.loadClass("android.util.FtFeature");
            this.ftFeatureClass = loadClass;
            Object invoke = loadClass.getMethod("isFeatureSupport", Integer.TYPE).invoke(this.ftFeatureClass, 32);
            if (invoke instanceof Boolean) {
                return ((Boolean) invoke).booleanValue();
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    @RequiresApi(api = 26)
    public final int getNotchHeight(Window window) {
        if (!isNotchSupported(window)) {
            return 0;
        }
        return NotchUtils.getNotchHeight(window.getContext());
    }
}
