/*
 * Forwards only page selection from a ViewPager to the held LandscapePlayPagerFragment by passing
 * the selected index to handlePageSelected. The scroll-state and scroll-offset callbacks do
 * nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.zebraenglish.picbook.fragment.LandscapePlayPagerFragment;

public final class PicbookPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LandscapePlayPagerFragment fragment;

    public PicbookPageChangeListener(LandscapePlayPagerFragment landscapePlayPagerFragment) {
        this.fragment = landscapePlayPagerFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        this.fragment.handlePageSelected(i);
    }
}
