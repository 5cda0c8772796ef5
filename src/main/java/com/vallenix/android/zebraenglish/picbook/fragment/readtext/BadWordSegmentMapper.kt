/*
 * Maps a word report to the read pager's segment that matches the report's name.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import com.vallenix.android.zebraenglish.record.data.WordReport
import dormera.chneng.model.MarkupSegment

internal class BadWordSegmentMapper(private val fragment: BaseReadTextFragment) :
   (WordReport) -> MarkupSegment? {

   override fun invoke(it: WordReport): MarkupSegment? {
      // With no readPager attached, the result is null.
      return fragment.readPager?.findSegment(it.name)
   }

}
