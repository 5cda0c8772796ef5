/*
 * ExoPlayer renderers factory that lets the default factory build its video renderers and then
 * swaps the first MediaCodecVideoRenderer in the output list for a CustomVideoRenderer built from
 * the same arguments. The replacement keeps the list position, so renderer order is unchanged. If
 * no such renderer was built, the list is left as it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class CustomRenderersFactory extends DefaultRenderersFactory {

    @Override
    public final void buildVideoRenderers(@NotNull Context context, int i, @NotNull MediaCodecSelector mediaCodecSelector, boolean z, @NotNull Handler handler, @NotNull VideoRendererEventListener videoRendererEventListener, long j, @NotNull ArrayList<Renderer> arrayList) {
        Number number = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
        Intrinsics.checkNotNullParameter(handler, "eventHandler");
        Intrinsics.checkNotNullParameter(videoRendererEventListener, "eventListener");
        Intrinsics.checkNotNullParameter(arrayList, "out");
        super.buildVideoRenderers(context, i, mediaCodecSelector, z, handler, videoRendererEventListener, j, arrayList);
        // Finds the index of the first MediaCodecVideoRenderer, or -1 if there is none; for a list
        // of [other, MediaCodecVideoRenderer] the loop stops with i2 = 1.
        int i2 = 0;
        Iterator<Renderer> it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (it.next() instanceof MediaCodecVideoRenderer) {
                break;
            } else {
                i2++;
            }
        }

        Integer valueOf = i2;
        Number number1 = valueOf;
        // A negative index becomes null, so the replacement below is skipped.
        if (valueOf < 0) {
            number1 = null;
        }
        if (number1 != null) {
            number = number1;
        }
        if (number != null) {
            // Only the first match is replaced; any later MediaCodecVideoRenderer stays in the
            // list.
            arrayList.set(number.intValue(), new CustomVideoRenderer(context, mediaCodecSelector, j, z, handler, videoRendererEventListener, 50));
        }
    }

    public CustomRenderersFactory(Context context) {
        super(context);
    }
}
