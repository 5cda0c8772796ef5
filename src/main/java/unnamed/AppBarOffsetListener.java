package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ViewScrollHelper host;

    public AppBarOffsetListener(ViewScrollHelper viewScrollHelper) {
        this.host = viewScrollHelper;
    }

    // Records whether the app bar is fully expanded (offset 0) or fully collapsed.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        boolean z;
        boolean z2 = false;
        // The offset is 0 when expanded and falls to minus totalScrollRange when collapsed. For
        // example, with range 300, offset -300 sets downEnabled, and only offset 0 or more sets
        // upEnabled.
        if (i >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (appBarLayout.getTotalScrollRange() + i <= 0) {
            z2 = true;
        }
        ViewScrollHelper viewScrollHelper = this.host;
        viewScrollHelper.upEnabled = z;
        viewScrollHelper.downEnabled = z2;
    }
}
