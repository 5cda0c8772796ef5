/*
 * Single click listener whose behaviour is picked by an integer case id fixed at construction,
 * with one target object that each case casts to its own expected type. Most cases hand the click
 * to that target: dismissing a dialog, delegating to another listener, finishing a fragment's
 * activity, replaying media, or invoking an optional callback. The fallback case, for any id
 * outside 0 to 11, opens a native record page for a video moment and then logs a click event. A
 * target whose type does not match its case fails with ClassCastException at click time.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.encyclopedia.episode.view.PediaReplayView;
import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.plan.StudyTimeDialog;
import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.momentplay.ui.ZebraVideoItemView;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.view.ReplayView;
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo;
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoEntryOpenHelper;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import dormera.chineseessay.download.ChineseEssayDownloadFragment;

import zquestiondeprecated.eng.readdialog.ReadDialogQuestionInnerFragment;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 11 have their own cases and every other value
     * takes the default.
     */
    public final int caseId;
    /**
     * Receiver of the click action; its required type depends on caseId, and only case 5 checks it
     * for null.
     */
    public final java.lang.Object target;

    public ViewClickListener(java.lang.Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Default sourceType written into the route when the moment has none.
        int i = 2;
        java.lang.Object obj = this.target;
        switch (this.caseId) {
            case 0:
                BaseCommonDialog dialog = (BaseCommonDialog) obj;
                dialog.dismissThen(new DeferredAction(dialog, 2));
                return;
            case 1:
                View.OnClickListener listener = (View.OnClickListener) obj;
                listener.onClick(view);
                return;
            case 2:
                // getActivity returns null once the fragment is detached, and in that case the
                // finish is skipped.
                Activity activity = (Activity) ((ChineseEssayDownloadFragment) obj).getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 3:
                com.vallenix.android.livecast.fragment.question.QuestionFragment.onViewClicked((com.vallenix.android.livecast.fragment.question.QuestionFragment) obj, view);
                return;
            case 4:
                ((LiveCardItemView) obj).clickSource = "commodity";
                ((LiveCardItemView) obj).callOnClick();
                return;
            case 5:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 6:
                MusicPlayerActivity.handleClick((MusicPlayerActivity) obj, view);
                return;
            case 7:
                ClickAction clickAction = (ClickAction) obj;
                Function0<Unit> onClickAction = clickAction.onClick;
                // A ClickAction with no onClick callback makes the click a no-op.
                if (onClickAction != null) {
                    onClickAction.invoke();
                    return;
                }
                return;
            case 8:
                ((PediaReplayView) obj).replay();
                return;
            case 9:
                ((ReadDialogQuestionInnerFragment) obj).onReadClicked();
                return;
            case 10:
                ((ReplayView) obj).replay();
                return;
            case 11:
                DialogFragment fragment = (StudyTimeDialog) obj;
                fragment.dismiss();
                return;
            default:
                // The route is built only when the view has a moment, but the analytics event
                // below is logged either way, with null ids if the moment is missing.
                ZebraMoment zebraMoment = ((ZebraVideoItemView) obj).moment;
                if (zebraMoment != null) {
                    ZebraActivityRouter zebraActivityRouter = ZebraActivityRouter.INSTANCE;
                    // The char argument picks the int-capacity constructor, so the builder starts
                    // empty rather than with a newline.
                    StringBuilder sb = new StringBuilder('\n');
                    sb.append("native://zebraMomentRecord?activityId=");
                    sb.append((int) zebraMoment.getSourceId());
                    sb.append("&templateId=");
                    sb.append(zebraMoment.getTemplateId());
                    sb.append("&sourceType=");
                    Integer sourceType = zebraMoment.getSourceType();
                    // For example, a moment whose source type is null yields "&sourceType=2".
                    sb.append(sourceType != null ? sourceType.intValue() : i);
                    sb.append("&frogSource=0&parentMomentId=");
                    sb.append(zebraMoment.getParentMomentId());
                    sb.append("&rootMomentId=");
                    sb.append(zebraMoment.getRootMomentId());
                    sb.append("&themeId=");
                    sb.append(zebraMoment.getThemeId());
                    sb.append("&theme=");
                    // Only the theme title is URI-encoded, so spaces or '&' in it cannot break the
                    // query string; the other values are appended as they are.
                    sb.append(Uri.encode(zebraMoment.getThemeMainTitle()));
                    sb.append("&interceptType=106&currentMomentId=");
                    sb.append(zebraMoment.getId());
                    sb.append("&themeStatus=");
                    sb.append(zebraMoment.getThemeStatus());
                    zebraActivityRouter.route(sb.toString());
                }
                ZebraMoment zebraMoment2 = ((ZebraVideoItemView) obj).moment;
                ZebraMoment.MomentVideo momentVideoVO = zebraMoment2 != null ? zebraMoment2.getMomentVideoVO() : null;
                Long videoId = momentVideoVO != null ? momentVideoVO.getId() : null;
                ZebraMoment zebraMoment3 = ((ZebraVideoItemView) obj).moment;
                Long momentId = zebraMoment3 != null ? java.lang.Long.valueOf(zebraMoment3.getId()) : null;
                // Read from a static field of the entry helper rather than from this view's
                // moment.
                ZebraMomentInfo zebraMomentInfo = ZebraVideoEntryOpenHelper.momentInfo;
                ZebraMomentInfo.MomentUserRole momentUserRoleVO;
                int commercialAdvertisementRole;
                if (zebraMomentInfo != null && (momentUserRoleVO = zebraMomentInfo.getMomentUserRoleVO()) != null) {
                    commercialAdvertisementRole = momentUserRoleVO.getCommercialAdvertisementRole();
                } else {
                    // -1 is the group value when the moment info or its role object is absent.
                    commercialAdvertisementRole = -1;
                }
                java.lang.Integer userId = AccountApiHelper.getUserId(AccountServiceApi.INSTANCE);
                ZebraMoment zebraMoment4 = ((ZebraVideoItemView) obj).moment;
                java.lang.Integer shotType = zebraMoment4 != null ? zebraMoment4.getSourceType() : null;
                // source comes from the view's own shotSameSourceType, while shottype is the
                // moment's source type and may be null.
                java.lang.Integer source = ((ZebraVideoItemView) obj).shotSameSourceType;
                Pair[] pairs = new Pair[6];
                pairs[0] = new Pair<>("videoid", videoId);
                pairs[1] = new Pair<>("momentid", momentId);
                pairs[2] = new Pair<>("group", java.lang.Integer.valueOf(commercialAdvertisementRole));
                pairs[3] = new Pair<>("userid", userId);
                pairs[4] = new Pair<>("shottype", shotType);
                pairs[5] = new Pair<>("source", source);
                // Logs the six pairs under the shot-same-style button click path.
                FrogLogger.log("/click/ZebraVideoPlay/shotSameStyleBtn", pairs);
                return;
        }
    }
}
