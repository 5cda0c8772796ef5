/*
 * Runs one of three deferred actions, chosen by kind, on a target and a data object that must have
 * the types that kind casts them to. Kind 0 hands DecoderCounters to an
 * AudioRendererEventListener.EventDispatcher. Kind 1 sends a map to an EventStreamHandler's event
 * sink. Any other kind passes a View to MindMapGroupViewNew.handleChildView. A wrong pairing fails
 * with a ClassCastException in run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

import galrinia.chn.mindmap.rfct.MindMapGroupViewNew;

public final class DispatchRunnable14 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * This constructor fixes kind to 1, so run delivers the map to the handler's sink.
     */
    public DispatchRunnable14(EventStreamHandler eventStreamHandler, Map map) {
        this.kind = 1;
        this.target = eventStreamHandler;
        this.data = map;
    }

    public DispatchRunnable14(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                MindMapGroupViewNew.handleChildView((MindMapGroupViewNew)this.target, (View)this.data);
                return;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher)this.target, (DecoderCounters)this.data);
                return;
            }
            // Case 1 breaks out of the switch and reaches the sink delivery below. The other cases
            // return before it.
            case 1: 
        }
        EventStreamHandler eventStreamHandler = (EventStreamHandler)this.target;
        Intrinsics.checkNotNullParameter(eventStreamHandler, "this$0");
        EventChannel.EventSink eventSink = eventStreamHandler.eventSink;
        // If the handler has no sink at run time, the map is dropped.
        if (eventSink != null) {
            eventSink.success((Map)this.data);
        }
    }
}
