/*
 * One ApiCallback class with two uses, chosen by kind. Kind 0 relays an Episode result or failure
 * to the callback and secondaryCallback of an EpisodeCallbackHolder target. Any other kind updates
 * an OldLiveCoverActivity target that is loading a Room. The target's type must match kind,
 * because each branch casts it.
 */
package unnamed;

import com.vallenix.android.livecast.activity.OldLiveCoverActivity;
import com.vallenix.android.livecast.data.Room;
import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.zebra.service.recognize.RecognizeServiceApi;

public final class RoomOrEpisodeCallback extends ApiCallback {
    public final int kind;
    public final Object target;

    public RoomOrEpisodeCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void cache(Object data) {

        switch (this.kind) {
            // Only kind 1 also writes the cached Room into RoomStore. Other kinds, including 0,
            // use only the base caching.
            case 1:
                Room room = (Room) data;
                super.cache(room);
                RoomStore.getInstance().updateRoom(room);
                return;
            default:
                super.cache(data);
                return;
        }
    }

    @Override
    public final void onFailed(Throwable e) {
        switch (this.kind) {
            case 0:
                super.onFailed(e);
                // Both holder callbacks get the same error. Either one may be null, and a null one
                // is skipped.
                EpisodeCallbackHolder holder = (EpisodeCallbackHolder) this.target;
                ApiCallback<Episode> apiCallback = holder.callback;
                if (apiCallback != null) {
                    apiCallback.onFailed(e);
                }
                ApiCallback<Episode> apiCallback2 = holder.secondaryCallback;
                if (apiCallback2 != null) {
                    apiCallback2.onFailed(e);
                    return;
                }
                return;
            default:
                super.onFailed(e);
                ((OldLiveCoverActivity) this.target).loading = false;
                return;
        }
    }

    @Override
    public final void onSuccess( Object      data) {
        switch (this.kind) {
            case 0:
                Episode episode = (Episode) data;
                super.onSuccess(episode);
                EpisodeCallbackHolder holder = (EpisodeCallbackHolder) this.target;
                LoadRequest loadRequest = holder.callback;
                // The primary callback is notified before the secondary one, and both receive the
                // same Episode.
                if (loadRequest != null) {
                    loadRequest.onSuccess(episode);
                }
                LoadRequest loadRequest2 = holder.secondaryCallback;
                if (loadRequest2 != null) {
                    loadRequest2.onSuccess(episode);
                    return;
                }
                return;
            default:
                Room room = (Room) data;
                super.onSuccess(room);
                OldLiveCoverActivity oldLiveCoverActivity = (OldLiveCoverActivity) this.target;
                oldLiveCoverActivity.loading = false;
                // A null room keeps the room that was loaded before, although loading has already
                // been cleared.
                if (room != null) {
                    oldLiveCoverActivity.room = room;
                }
                // The progress dialog is dismissed, and the audio permission check started with
                // the activity's permissionCallback, only when the dialog is still showing.
                // Otherwise the success handling ends here.
                if (oldLiveCoverActivity.getContextDelegate().isDialogShowing(ProgressDialog.class)) {
                    oldLiveCoverActivity.getContextDelegate().dismissDialog(ProgressDialog.class);
                    RecognizeServiceApi.INSTANCE.getAudioPermissionUtils().checkPermission(oldLiveCoverActivity, oldLiveCoverActivity.permissionCallback);
                    return;
                }
                return;
        }
    }
}
