/*
 * Pauses a media player as soon as it is prepared if it is already playing, and leaves a player
 * that is not playing untouched.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PausingPreparedListener implements MediaPlayer.OnPreparedListener {

   @Override
   public final void onPrepared(MediaPlayer player) {
      if (player.isPlaying()) {
         player.pause();
      }

   }
}
