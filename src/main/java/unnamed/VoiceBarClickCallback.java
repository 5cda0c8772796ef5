/*
 * Forwards taps on a voice comment bar in the unread comment dialog to the popup's callback. Rapid
 * repeats are filtered out first, and the group and sub positions are logged before forwarding.
 */
package unnamed;

import com.vallenix.android.zebraenglish.exhibit.dialog.BaseUnreadCommentPopupFragment;
import com.vallenix.android.zebraenglish.exhibit.dialog.UnreadCommentPopup;

import zcomment.UnreadCommentDialogFragment;
import zcomment.view.WritingVoiceCommentView;

public final class VoiceBarClickCallback implements WritingVoiceCommentView.SimpleVoiceCommentCallback {
    public VoiceBarClickCallback(UnreadCommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVoiceBarClick() {
        // Taps that ClickThrottle.isFastClick(300L) flags are dropped before anything is logged.
        if (ClickThrottle.isFastClick(300L)) {
            return;
        }
        Logger2.LogChannel logger = Logger2.CHANNEL;
        StringBuilder builder = LogOutline.newBuilder(logger, UnreadCommentDialogFragment.TAG, "on voice bar clicked, groupPosition: ");
        // The fragment is read through its BaseUnreadCommentPopupFragment type to reach
        // groupPosition, subPosition and callback.
        BaseUnreadCommentPopupFragment popup = this.fragment;
        logger.debug(builder.append(popup.groupPosition).append(", subPosition: ").append(popup.subPosition).toString());
        final UnreadCommentPopup.Callback callback = popup.callback;
        // With a null callback the tap is still logged, but nothing else happens.
        if (callback != null) {
            callback.onVoiceClick();
        }
    }

    public final UnreadCommentDialogFragment fragment;
}
