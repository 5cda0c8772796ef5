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
      // EventSink must be used on the platform main thread, so each event is posted to the main
      // looper.
      Handler handler = new Handler(Looper.getMainLooper());
      // A non-null event that is not a Map throws here, on the caller's thread.
      handler.post(new DispatchRunnable14(this, (Map) event));
   }

   @Override
   public final void onCancel(@Nullable Object arguments) {
      this.eventSink = null;
   }

   @Override
   public final void onListen(@Nullable Object arguments, @Nullable EventChannel.EventSink sink) {
      this.eventSink = sink;
   }
}
