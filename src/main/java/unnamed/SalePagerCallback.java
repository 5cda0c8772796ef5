/*
 * Page-reset callback bound to one sale pager fragment; on reset it clears that fragment's
 * pageLoading flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.encyclopedia.newhome.fragment.SalePagerFragmentNewV2;
import com.vallenix.android.zebraenglish.webapp.callback.PageResetListener;

public final class SalePagerCallback implements PageResetListener {
    public final SalePagerFragmentNewV2 fragment;

    public SalePagerCallback(SalePagerFragmentNewV2 salePagerFragmentNewV2) {
        this.fragment = salePagerFragmentNewV2;
    }

    @Override
    public final void onPageReset() {
        PropertyRef<Object>[] delegatedProperties = SalePagerFragmentNewV2.delegatedProperties;
        SalePagerFragmentNewV2 salePagerFragmentNewV2 = this.fragment;
        // Throws if the fragment passed at construction was null.
        Intrinsics.checkNotNullParameter(salePagerFragmentNewV2, "this$0");
        // Only the flag is cleared; no reload is started here.
        salePagerFragmentNewV2.pageLoading = false;
    }
}
