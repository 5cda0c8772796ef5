/*
 * Adapts one stored object to four callback interfaces: a VolleyError callback, player cache size,
 * pre-class countdown and a Flutter message channel. The first three forward to static helpers
 * with the object cast to the type each helper needs. Only onMessage reads kind, so kind matters
 * just for Flutter messages. Kind 0 stops the expand player and replies. Any other kind hands the
 * message to SharedPreferencesAsyncApi.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.volley.VolleyError;
import com.example.biz_expand_player.ExpandPlayerChannel;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;
import com.vallenix.zebra.live.conan.group.ConanGroupLiveActivity;
import com.vallenix.zebra.live.conan.group.bell.GroupBellPresenter;
import com.vallenix.zebra.live.conan.group.countdown.GroupPreClassCountdownCompletionHandler;
import com.zebra.android.biz.expand.BZExpandPlayer;
import com.zebra.android.biz.expand.BZExpandService;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

import java.util.List;

public final class MultiCallbackHandler implements BasicMessageChannel.MessageHandler, GroupPreClassCountdownCompletionHandler, com.android.volley.a.a_2, YLPlayerDownloaderV2.CacheSizeListener {
    public final int kind;

    public MultiCallbackHandler(Object obj, int i) {
        this.kind = i;
        this.obj = obj;
    }

    public final Object obj;

    @Override
    public void a(VolleyError volleyError) {
        // In this path obj must be a String.
        RiveAnimationView.a((String) this.obj, volleyError);
    }

    @Override // com.vallenix.engine.playerv2.YLPlayerDownloaderV2.CacheSizeListener
    public void onCompleted(long j) {
        // In this path obj must itself be a CacheSizeListener.
        YLPlayerDownloaderV2.notifyCacheSize((YLPlayerDownloaderV2.CacheSizeListener) this.obj, j);
    }

    @Override // com.vallenix.zebra.live.conan.group.countdown.GroupPreClassCountdownCompletionHandler
    public boolean onCountdownElapsed(int i, long j) {
        // Returns whatever the activity's helper decides for this countdown index and time.
        return ConanGroupLiveActivity.onPreClassCountdownElapsed((GroupBellPresenter) this.obj, i, j);
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        ExpandPlayerChannel channel;
        switch (this.kind) {
            case 0:
                channel = (ExpandPlayerChannel) this.obj;
                Intrinsics.checkNotNullParameter(reply, "reply");
                List result;
                try {
                    // getClass() makes a null channel fail here, inside the try, so the failure
                    // goes back as an error reply.
                    channel.getClass();
                    BZExpandService expandService = ExpandServiceHolder.service;
                    // A missing service or player skips the stop but still sends the success
                    // reply.
                    if (expandService != null) {
                        BZExpandPlayer player = expandService.getPlayer();
                        if (player != null) {
                            player.stop();
                        }
                    }
                    result = CommonUtils2.singletonListOf(null);
                } catch (Throwable e) {
                    // Any Throwable is wrapped and sent as the reply, so the Dart side gets an
                    // answer even on failure.
                    result = ErrorWrapper.wrap(e);
                }
                reply.reply(result);
                return;
            default:
                // Passes the incoming message and reply on unchanged.
                SharedPreferencesAsyncApi.Companion.j((SharedPreferencesAsyncApi) this.obj, obj, reply);
                return;
        }
    }
}
