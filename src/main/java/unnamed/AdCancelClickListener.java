/*
 * Handles the cancel button on a video ad in a moment feed: a click fades the ad view out over 300
 * ms and logs a cancel event. The event's ids come from the moment (video, moment and ad ids), the
 * account service (user id) and the static moment info held by ZebraVideoEntryOpenHelper (ad role
 * group). A missing id is logged as null, except group, which falls back to -1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoAdView;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoEntryOpenHelper;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

public final class AdCancelClickListener implements View.OnClickListener {

    public final ZebraVideoAdView adView;
    public final ZebraMoment moment;
    public final int position;

    public AdCancelClickListener(ZebraVideoAdView zebraVideoAdView, ZebraMoment zebraMoment, int position) {
        this.adView = zebraVideoAdView;
        this.moment = zebraMoment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ZebraVideoAdView adView = this.adView;
        // Fade the ad view out
        ObjectAnimator animator = ObjectAnimator.ofFloat(adView, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(animator);
        set.setDuration(300L);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
        // The same ad view is handed to AdViewHideListener, which is attached to the running fade.
        set.addListener(new AdViewHideListener(adView));

        ZebraMoment moment = this.moment;
        ZebraMoment.MomentVideo video = moment != null ? moment.getMomentVideoVO() : null;
        Long videoId = video != null ? video.getId() : null;
        Integer userId = AccountServiceExt.getUserId(AccountServiceApi.INSTANCE);
        // A null moment makes every moment-derived id null but does not skip the event, so a
        // cancel is always logged.
        Long momentId = moment != null ? Long.valueOf(moment.getId()) : null;
        Long adId = null;
        if (moment != null) {
            ZebraMoment.MomentAdvertisement advertisement = moment.getAdvertisementVO();
            if (advertisement != null) {
                adId = advertisement.getId();
            }
        }
        // momentInfo is shared static state, so group reflects whatever that helper last stored,
        // not this moment.
        ZebraMomentInfo momentInfo = ZebraVideoEntryOpenHelper.momentInfo;
        ZebraMomentInfo.MomentUserRole userRole = momentInfo != null ? momentInfo.getMomentUserRoleVO() : null;
        int group = userRole != null ? userRole.getCommercialAdvertisementRole() : -1;
        // position is zero-based here and is logged one-based: an ad at position 0 is reported as
        // 1.
        FrogLogger.logEvent("/click/ZebraVideoAd/cancel", new Pair[]{
                new Pair("videoid", videoId),
                new Pair("userid", userId),
                new Pair("momentid", momentId),
                new Pair("adid", adId),
                new Pair("group", Integer.valueOf(group)),
                new Pair("position", Integer.valueOf(this.position + 1))
        });
    }
}
