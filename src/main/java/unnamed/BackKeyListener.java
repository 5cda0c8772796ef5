/*
 * Dialog key listener that reports the Back key (key code 4) as handled and lets every other key
 * through; both mode values give the same result.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
   public final int mode;

   public BackKeyListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      switch(this.mode) {
      case 0:
         return keyCode == 4;
      default:
         return keyCode == 4;
      }
   }
}
