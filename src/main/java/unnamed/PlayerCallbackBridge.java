/*
 * One adapter implements three callback interfaces over a single wrappedTarget, casting it to what
 * each callback needs: PlayReportEventHandler for report events, MusicShareHelper for bitmap
 * sharing and io.sentry.f for c. An instance only works for the callback whose cast matches its
 * target; the others throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicShareHelper;
import com.vallenix.android.zebraenglish.musicplayer2.activity.NewMusicPlayerActivity;
import com.vallenix.android.zebraenglish.picbook.activity.PlayReportActivity;
import com.zebra.service.share.ShareServiceApi;

public final class PlayerCallbackBridge implements NewMusicPlayerActivity.BitmapCallback,
        com.vallenix.android.zebraenglish.picbook.util.PicbookReportHelper.ReportEventListener, io.sentry.p.a {
    public final Object wrappedTarget;

    public PlayerCallbackBridge(Object wrappedTarget) {
        this.wrappedTarget = wrappedTarget;
    }

    @Override
    public void onReportEvent(String eventName, String eventValue) {
        PlayReportEventHandler handler = (PlayReportEventHandler) this.wrappedTarget;
        PlayReportActivity activity = handler.activity;
        // Logs the click with the activity's bookKey and bookId alongside the event name and
        // value.
        activity.getFrogStore().logPictureBookClick(eventName, activity.bookKey, activity.bookId, eventValue);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        MusicShareHelper helper = (MusicShareHelper) this.wrappedTarget;
        // Shares the bitmap with the helper's URL, title and description; both the title and
        // description are requested with Boolean.FALSE.
        ShareServiceApi.INSTANCE.getWeChatUtils().shareBitmap(helper.getShareUrl(), bitmap, helper.getShareTitle(Boolean.FALSE), helper.getShareDescription(Boolean.FALSE));
    }

    /**
     * Hands a fresh SentryScopeHolder to y on the wrapped target.
     */
    @Override
    public void c(SentryScopeHolder scopeCallback) {
        ((io.sentry.f) this.wrappedTarget).y(new SentryScopeHolder());
    }
}
