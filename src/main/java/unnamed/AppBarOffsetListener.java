/*
 * Passes AppBarLayout offset changes into the upEnabled and downEnabled fields of a
 * ViewScrollHelper, overwriting both fields on every callback.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ViewScrollHelper host;

    public AppBarOffsetListener(ViewScrollHelper host) {
        this.host = host;
    }

    // Records whether the app bar is fully expanded (offset 0) or fully collapsed.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean upEnabled;
        boolean downEnabled = false;
        if (verticalOffset >= 0) {
            upEnabled = true;
        } else {
            upEnabled = false;
        }
        // Offsets run from 0 down to minus the total scroll range. With a range of 200, an offset
        // of -200 sums to 0 and counts as collapsed, and any offset in between gives false for
        // both flags.
        if (appBarLayout.getTotalScrollRange() + verticalOffset <= 0) {
            downEnabled = true;
        }
        ViewScrollHelper viewScrollHelper = this.host;
        viewScrollHelper.upEnabled = upEnabled;
        viewScrollHelper.downEnabled = downEnabled;
    }
}
