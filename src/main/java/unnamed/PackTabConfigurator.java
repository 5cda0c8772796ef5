/*
 * Supplies TabLayoutMediator with per-position tab setup for a sale course pack detail screen.
 * Each tab gets a custom inflated layout and a title taken from the pack detail list at the same
 * position. The fragment provides the context and title lookup, and the detail object provides the
 * names.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.encyclopedia.data.BaseSaleCoursePackDetailVo;
import com.vallenix.android.encyclopedia.data.TabSalePack;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PackTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final SaleCoursePackDetailFragment fragment;
    public final BaseSaleCoursePackDetailVo detailVo;

    public PackTabConfigurator(SaleCoursePackDetailFragment saleCoursePackDetailFragment, BaseSaleCoursePackDetailVo baseSaleCoursePackDetailVo) {
        this.fragment = saleCoursePackDetailFragment;
        this.detailVo = baseSaleCoursePackDetailVo;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        SaleCoursePackDetailFragment saleCoursePackDetailFragment = this.fragment;
        BaseSaleCoursePackDetailVo baseSaleCoursePackDetailVo = this.detailVo;
        Intrinsics.checkNotNullParameter(saleCoursePackDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Inflated without attaching to the parent, so TabLayout places the custom view itself.
        tab.setCustomView(LayoutInflater.from(saleCoursePackDetailFragment.requireContext()).inflate(CourseLayouts.tab_item_course_content, tab.view, false));
        TextView textView = SaleCoursePackDetailFragment.findTabTitleView(tab);
        if (textView != null) {
            List<TabSalePack> detailList;
            TabSalePack pack;
            // Position i indexes detailList directly, e.g. tab 1 with packs [A, B] shows B's name.
            // A null detail object, list or entry sets the title to null, and a list shorter than
            // the tab count throws.
            textView.setText((baseSaleCoursePackDetailVo == null || (detailList = baseSaleCoursePackDetailVo.getDetailList()) == null || (pack = detailList.get(i)) == null) ? null : pack.getName());
        }
    }
}
