/*
 * Persists a switch toggle to MMKV under the key video.player.useYLPlayer, then calls the
 * activity's refreshSwitchState so the screen updates.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import com.vallenix.android.zebraenglish.misc.activity.PlayerSwitchActivity;
import com.tencent.mmkv.MMKV;

import kotlin.Result;

public final class PlayerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayerSwitchActivity activity;

    public PlayerSwitchListener(PlayerSwitchActivity playerSwitchActivity) {
        this.activity = playerSwitchActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        Lazy<MMKV> mmkvDelegate = PlayerSwitchActivity.mmkvDelegate;
        PlayerSwitchActivity playerSwitchActivity = this.activity;
        Intrinsics.checkNotNullParameter(playerSwitchActivity, "this$0");
        MMKV mmkv = PlayerSwitchActivity.Companion.getMmkv();
        try {
            // A write that throws is caught and discarded, so refreshSwitchState runs whether or
            // not the value was stored.
            mmkv.encode("video.player.useYLPlayer", checked);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        playerSwitchActivity.refreshSwitchState();
    }
}
