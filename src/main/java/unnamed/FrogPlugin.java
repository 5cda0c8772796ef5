/*
 * Flutter plugin that forwards log requests from the "yfd_frog" method channel to Frog. Attaching
 * creates the channel and registers this object as its handler; detaching removes the handler.
 * Each call is handled as a log request whatever its method name. It builds a FrogData from the
 * current user id, the device's ANDROID_ID, the url and the optional eventId and extras.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yuanfudao.android.frog.Frog;
import com.yuanfudao.android.frog.model.FrogData;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class FrogPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
   public MethodChannel channel;

   @Override
   public void onAttachedToEngine(@NonNull @NotNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
      this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "yfd_frog");
      this.channel.setMethodCallHandler((MethodChannel.MethodCallHandler)this);
   }

   @Override
   public void onDetachedFromEngine(@NonNull @NotNull FlutterPlugin.FlutterPluginBinding binding) {
      // Relies on onAttachedToEngine having created the channel; without it this line throws
      // NullPointerException.
      this.channel.setMethodCallHandler((MethodChannel.MethodCallHandler)null);
   }

   @Override
   public void onMethodCall(@NonNull @NotNull MethodCall call, @NonNull @NotNull MethodChannel.Result result) {
      String url = (String)call.argument("url");
      // Only a missing or null url is rejected; an empty string passes through to the log.
      if (url == null) {
         result.error("args_invalid", "url is empty", (Object)null);
      } else {
         Integer eventIdArg = (Integer)call.argument("eventId");
         // A missing eventId is logged as 0.
         int eventId = eventIdArg == null ? 0 : eventIdArg;
         Map extras = (Map)call.argument("extras");
         if (extras == null) {
            // Missing extras become an empty map, so FrogData never receives null extras.
            extras = MapsKt.emptyMap();
         }

         int userId = UserInfoProvider.userId();
         String deviceId = android.provider.Settings.Secure.getString(AppContext.get().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
         Frog.log(new FrogData(userId, deviceId, url, eventId, extras));
         result.success(true);
      }
   }
}
