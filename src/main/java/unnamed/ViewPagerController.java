/*
 * A contract for driving a view pager. It fetches the fragment at an index (possibly null), reads
 * the page count, selects a page and toggles navigation with two flags. It also registers adapter,
 * page and page-state listeners.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import newquiz.framework.HandleViewPagerProxy$initViewPager$2$PagerCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewPagerController {
    @Nullable
    Fragment getFragment(int i);

    int getPageCount();

    void selectPage(int i);

    void setAdapterListener(@NotNull HandleViewPagerProxy$initViewPager$2$PagerCallback callback);

    void setNavigationEnabled(boolean z, boolean z2);

    void setPageListener(@NotNull ViewHolderHost viewHolderHost);

    void setPageStateListener(@NotNull PageStateListener pageStateListener);
}
