/*
 * When the close listener fires, clears the sale pager fragment's paused flag and then resumes the
 * fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.encyclopedia.newhome.hd.fragment.SalePagerHDFragment;
import com.vallenix.android.zebraenglish.webapp.listener.CloseListener;

public final class SalePagerResumeCallback implements CloseListener {

   public final SalePagerHDFragment fragment;

   public SalePagerResumeCallback(SalePagerHDFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClose() {
      PropertyReference<Object>[] properties = SalePagerHDFragment.delegatedProperties;
      SalePagerHDFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The flag is cleared before resume() so that the fragment is no longer marked paused while
      // resume runs.
      fragment.paused = false;
      fragment.resume();
   }
}
