/*
 * Feeds maps into a Flutter event channel. onListen stores the sink and onCancel clears it, and
 * sendEvent delivers through whichever sink is present when its posted task runs on the main
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class EventStreamHandler implements EventChannel.StreamHandler {
   @Nullable
   public EventChannel.EventSink eventSink;

   public final void sendEvent(@Nullable Object event) {
      Handler handler = new Handler(Looper.getMainLooper());
      // The cast runs on the caller's thread, so a non-Map event throws ClassCastException there,
      // while null passes through and is sent as null.
      Map map = (Map) event;
      // With no sink attached when the post runs, the map is dropped.
      handler.post(() -> {
         if (eventSink != null) {
            eventSink.success(map);
         }
      });
   }

   @Override
   public final void onCancel(@Nullable Object arguments) {
      this.eventSink = null;
   }

   /**
    * A later listen replaces the earlier sink, so only the most recent listener receives events.
    */
   @Override
   public final void onListen(@Nullable Object arguments, @Nullable EventChannel.EventSink sink) {
      this.eventSink = sink;
   }
}
