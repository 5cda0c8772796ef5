/*
 * Runnable whose kind picks one of two deferred actions on target. Kind 0 passes target as an
 * Encoder to Recorder.j; any other kind notifies it, as a WeChatShareListener, of a FAILED WeChat
 * share result.
 */
package unnamed;

import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.Encoder;

import com.zebra.service.share.WeChatShareLaunchResult;

public final class SwitchRunnable3 implements Runnable {
   public final int kind;
   public final Object target;

   public SwitchRunnable3(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         Recorder.j((Encoder)this.target);
         return;
      default:
         WeChatShareLaunchResult result = WeChatShareLaunchResult.FAILED;
         WeChatShareHelper.notifyResult((WeChatShareListener)this.target, result);
      }
   }
}
