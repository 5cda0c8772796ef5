/*
 * Resume callback from the web app helper that clears the fragment's paused flag and then calls
 * its resume method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.encyclopedia.newhome.hd.fragment.SalePagerHDFragment;
import com.vallenix.android.zebraenglish.webapp.WebAppHelper;

public final class SalePagerCallback2 implements WebAppHelper.ResumeCallback {
    public final SalePagerHDFragment fragment;

    public SalePagerCallback2(SalePagerHDFragment salePagerHDFragment) {
        this.fragment = salePagerHDFragment;
    }

    @Override
    public final void onResumeRequested() {
        zd4<Object>[] kPropertyArr = SalePagerHDFragment.delegatedProperties;
        SalePagerHDFragment salePagerHDFragment = this.fragment;
        Intrinsics.checkNotNullParameter(salePagerHDFragment, "this$0");
        // paused is cleared before resume runs, so resume sees the fragment as not paused.
        salePagerHDFragment.paused = false;
        salePagerHDFragment.resume();
    }
}
