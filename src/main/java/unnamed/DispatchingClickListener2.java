/*
 * Sends one click callback to one of six actions, picked by the integer type given at
 * construction, and casts target to the type that case expects. A mismatched pair fails with
 * ClassCastException on click. Types 0 to 4 handle: account-abnormal logout, a throttled back
 * press, removing a hybrid step fragment, opening a reading-pen sales list, and forwarding a
 * section click. Any other type routes to a moment's advertisement app link.
 */
package unnamed;

import kotlin.Lazy;
import android.view.View;

import com.vallenix.android.chinese.episode.activity.ChinesePicbookPlayReportActivity;
import com.vallenix.android.zebraenglish.activity.portal.AccountAbnormalActivity;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoAdView;
import com.vallenix.android.zebraenglish.potter.PotterService;
import com.vallenix.android.zebraenglish.readingpen.ReadingPenConfigWifiActivity;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;
import com.zebra.account.logout.LogoutLogicParam;
import com.zebra.account.logout.LogoutType;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.biz.launch.LaunchServiceApi;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import dormera.presentation.PresentationContainerView;
import dormera.presentation.SectionInPresentationView;
import dormera.stepgroup.content.HybridStepGroupFragment;

public final class DispatchingClickListener2 implements View.OnClickListener {

    /**
     * Picks the switch case in onClick; any value other than 0 to 4 falls to the
     * advertisement-link case.
     */
    public final int type;
    /**
     * Object the chosen case acts on; cases 0 to 4 throw on null through their not-null checks,
     * and only the default case accepts null.
     */
    public final Object target;

    public DispatchingClickListener2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AccountAbnormalActivity accountAbnormalActivity = (AccountAbnormalActivity) this.target;
                int i = AccountAbnormalActivity.$stable;
                Intrinsics.checkNotNullParameter(accountAbnormalActivity, "this$0");
                AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
                // Login state is read once here, so the log entry at the end reports the state
                // from before any logout ran.
                boolean isLogin = accountServiceApi.getUserLogic().isLogin();
                if (isLogin) {
                    // A logged-in user is logged out through whichever logout logic the account
                    // service selects; the newer one gets the activity and the ACCOUNT_ABNORMAL
                    // type.
                    if (accountServiceApi.getUseLogoutLogicV2()) {
                        accountServiceApi.getLogoutLogic2().logout(new LogoutLogicParam(accountAbnormalActivity, LogoutType.ACCOUNT_ABNORMAL, true, null, null, 24, null));
                    } else {
                        accountServiceApi.getLogoutLogic().logout(accountAbnormalActivity);
                    }
                } else {
                    // A logged-out user gets no logout call; the screen closes and the app heads
                    // to the welcome route tagged fromLogout.
                    accountAbnormalActivity.finish();
                    if (DisplayUtils.isHdDevice()) {
                        PotterService potterService = PotterServiceHolder.service;
                        // On HD devices, relaunch replaces the welcome route only when the
                        // launcher service exists and reports a version below its threshold; a
                        // missing service takes the welcome route.
                        if (potterService == null || !potterService.isLauncherVersionSmallerThan1000300(AppUtils3.getApplication())) {
                            LaunchServiceApi.INSTANCE.toWelcome(accountAbnormalActivity.getActivity(), "fromLogout");
                        } else {
                            ClickBinder.relaunch();
                        }
                    } else {
                        LaunchServiceApi.INSTANCE.toWelcome(accountAbnormalActivity.getActivity(), "fromLogout");
                    }
                }
                Lazy<SlsClog> lazyInstance = SlsClog.lazyInstance;
                Pair[] pairs = new Pair[1];
                // Logging runs on both branches, with the earlier login flag formatted by
                // StatusFormatter.
                pairs[0] = new Pair("isUserLogin", StatusFormatter.format(isLogin));
                SlsClog.Companion.log("account/abnormal/logout", pairs);
                return;
            case 1:
                ChinesePicbookPlayReportActivity chinesePicbookPlayReportActivity = (ChinesePicbookPlayReportActivity) this.target;
                int i2 = ChinesePicbookPlayReportActivity.$stable;
                Intrinsics.checkNotNullParameter(chinesePicbookPlayReportActivity, "this$0");
                // Clicks that ClickThrottle.isFastClick(300L) flags are dropped, so rapid taps
                // don't issue several back presses.
                if (!ClickThrottle.isFastClick(300L)) {
                    chinesePicbookPlayReportActivity.onBackPressed();
                    return;
                }
                return;
            case 2:
                HybridStepGroupFragment hybridStepGroupFragment = (HybridStepGroupFragment) this.target;
                Intrinsics.checkNotNullParameter(hybridStepGroupFragment, "this$0");
                // Asks the fragment's host to remove the fragment registered under this tag.
                hybridStepGroupFragment.getHost().removeFragment("HybridStepFragment");
                return;
            case 3:
                ReadingPenConfigWifiActivity readingPenConfigWifiActivity = (ReadingPenConfigWifiActivity) this.target;
                int i4 = ReadingPenConfigWifiActivity.$stable;
                Intrinsics.checkNotNullParameter(readingPenConfigWifiActivity, "this$0");
                YtkActivity activity = readingPenConfigWifiActivity.getActivity();
                RouteRequest routeRequest = Router.build("/readingPen/SaleReadingPenListActivity");
                // Flags go onto the postcard before navigate; the config screen finishes only
                // after navigation starts.
                routeRequest.postcard.withFlags(603979776);
                routeRequest.navigate(activity);
                readingPenConfigWifiActivity.finish();
                return;
            case 4:
                SectionInPresentationView sectionInPresentationView = (SectionInPresentationView) this.target;
                int i5 = SectionInPresentationView.$stable;
                Intrinsics.checkNotNullParameter(sectionInPresentationView, "this$0");
                PresentationContainerView.PresentationCallback presentationCallback = sectionInPresentationView.callback;
                // With no callback set, the click is ignored.
                if (presentationCallback != null) {
                    presentationCallback.onSectionClick();
                    return;
                }
                return;
            default:
                int i6 = ZebraVideoAdView.$stable;
                ZebraActivityRouter router = ZebraActivityRouter.INSTANCE;
                ZebraMoment moment = (ZebraMoment) this.target;
                ZebraMoment.MomentAdvertisement advertisementVO;
                ZebraMoment.AdvertisementLink link;
                String appLink;
                // A null at any step, whether moment, advertisement, link or app link, gives an
                // empty route string, so route is still called.
                if (moment == null || (advertisementVO = moment.getAdvertisementVO()) == null
                        || (link = advertisementVO.getLink()) == null || (appLink = link.getAppLink()) == null) {
                    appLink = "";
                }
                router.route(appLink);
                return;
        }
    }
}
