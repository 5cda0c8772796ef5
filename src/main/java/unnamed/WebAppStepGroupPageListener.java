/*
 * Forwards pager selection events to one WebAppStepGroupFragment, and each event logs the
 * fragment's position, for example "position:2, onPageSelected.".
 */
package unnamed;

import dormera.stepgroup.content.WebAppStepGroupFragment;
import dormera.stepgroup.viewmodel.StepGroupPageUseCaseImpl;
import dormera.ue.webapp.ui.UEWebAppFragment;

/**
 * Keeps the fragment's selected flag and its updateSelected state in step with the pager.
 * Selecting also runs the web app fragment, but unselecting does not.
 */
public final class WebAppStepGroupPageListener implements StepGroupPageUseCaseImpl.PageSelectListener {
    public final WebAppStepGroupFragment fragment;

    public WebAppStepGroupPageListener(WebAppStepGroupFragment webAppStepGroupFragment) {
        this.fragment = webAppStepGroupFragment;
    }

    @Override
    public final void onPageSelected() {
        WebAppStepGroupFragment webAppStepGroupFragment = this.fragment;
        // The log line is written before any state changes, so the event is recorded even if a
        // later call throws.
        webAppStepGroupFragment.getLogger().log("position:" + webAppStepGroupFragment.getPosition() + ", onPageSelected.");
        webAppStepGroupFragment.setSelected(true);
        webAppStepGroupFragment.updateSelected(true);
        // createWebAppFragment is called on every selection, but its result is executed only once
        // it has been added, so selecting a page whose web fragment is not yet attached runs
        // nothing.
        UEWebAppFragment createWebAppFragment = webAppStepGroupFragment.createWebAppFragment();
        if (!createWebAppFragment.isAdded()) {
            createWebAppFragment = null;
        }
        if (createWebAppFragment != null) {
            createWebAppFragment.execute();
        }
    }

    @Override
    public final void onPageUnselected() {
        WebAppStepGroupFragment webAppStepGroupFragment = this.fragment;
        webAppStepGroupFragment.getLogger().log("position:" + webAppStepGroupFragment.getPosition() + ", onPageUnSelected.");
        webAppStepGroupFragment.setSelected(false);
        webAppStepGroupFragment.updateSelected(false);
    }

}
