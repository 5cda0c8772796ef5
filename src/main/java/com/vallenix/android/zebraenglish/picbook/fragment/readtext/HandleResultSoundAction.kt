/*
 * Delayed feedback for type-155 pages: a passed answer plays the chn_dong sound, and a failed one
 * moves on to the next word.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.picbook.util.PicbookSoundPlayer
import unnamed.SoundResources

internal class HandleResultSoundAction(private val fragment: BaseReadTextFragment) : () -> Unit {

   override fun invoke() {
      if (fragment.isPassed) {
         PicbookSoundPlayer.play(SoundResources.chn_dong)
      } else {
         fragment.showNextWord()
      }
   }

}
