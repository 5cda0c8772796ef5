/*
 * Answers each Flutter message-channel request with the audio player's current state, wrapped by
 * ZDownloadHelper.singletonOf. The incoming message is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.example.audio_player.AudioPlayer;

import io.flutter.plugin.common.BasicMessageChannel;

public final class AudioPlayerMessageHandler2 implements BasicMessageChannel.MessageHandler {
    public final AudioPlayer player;

    public AudioPlayerMessageHandler2(AudioPlayer audioPlayer) {
        this.player = audioPlayer;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        AudioPlayer this$0 = this.player;
        Intrinsics.checkNotNullParameter(reply, "reply");
        // Any Throwable thrown while reading the state becomes the reply through
        // BufferedResponseConverter.throwableToList, so a reply is sent either way.
        try {
            obj = ZDownloadHelper.singletonOf(this$0.getState());
        } catch (Throwable th) {
            obj = BufferedResponseConverter.throwableToList(th);
        }
        reply.reply(obj);
    }
}
