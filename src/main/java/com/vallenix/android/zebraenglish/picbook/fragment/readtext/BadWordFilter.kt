/*
 * Predicate that marks a word report as bad when it was mispronounced or missed; either flag alone
 * is enough.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.record.data.WordReport

internal object BadWordFilter : (WordReport) -> Boolean {

   override fun invoke(it: WordReport): Boolean {
      return it.misPronunciation || it.miss
   }

}
