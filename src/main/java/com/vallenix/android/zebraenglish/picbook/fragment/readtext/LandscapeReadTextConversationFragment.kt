/*
 * Shows one dialogue sentence on a landscape read-aloud page. In initView it reads the sentence
 * from the arguments and sizes and loads the avatar. It then marks the view and text as
 * initialized and queues a ReadTextRunnable on the text view. innerCreateView picks the HD or
 * standard layout using the same DisplayUtils.isHd() check that sizes the avatar. The tip-hand
 * animation calls do nothing while the hand view is unbound. bindTextHighlight builds a
 * TextHighlighter from the delegate's highlight indexes and the current page's English ranges.
 */
package com.vallenix.android.zebraenglish.picbook.fragment.readtext

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.chinese.episode.fragment.BaseReadPagerFragment
import com.vallenix.android.zebraenglish.episode.data.DialogMaterialSentence
import com.vallenix.android.zebraenglish.episode.data.Range
import com.vallenix.android.zebraenglish.picbook.R
import com.vallenix.android.zebraenglish.util.image.loadImage
import com.vallenix.android.zebraenglish.util.ui.AvatarLoader
import com.yuantiku.android.common.injector.ViewId
import com.zebra.android.common.util.DisplayUtils
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import unnamed.ReadTextRunnable
import unnamed.SizeUtils
import unnamed.TextHighlighter
import unnamed.TipHandAnimUtils
import zchneng.speech.LandscapeReadTextFragment

class LandscapeReadTextConversationFragment : LandscapeReadTextFragment() {
   /**
    * Filled in initView from the "dialogSentence" argument. If there are no arguments it stays
    * null, and the avatar then takes the fallback branch with a null image URL and the default
    * avatar drawable.
    */
   var dialogSentence: DialogMaterialSentence? = null

   @ViewId(resName = "image_hand")
   private var handImage: ImageView? = null

   @ViewId(resName = "iv_conversation_avatar")
   private var ivAvatar: ImageView? = null

   override fun startTipHandAnimation() {
      val handImage = this.handImage
      if (handImage != null) {
         TipHandAnimUtils.animateTipHand(handImage)
      }
   }

   override fun isAudioPlaying(): Boolean {
      return MediaPlayerServiceApi.getZbMediaEngineManager().isPlaying()
   }

   override fun stopTipHandAnimation() {
      val handImage = this.handImage
      if (handImage != null) {
         TipHandAnimUtils.stopAnimateTipHand(handImage)
      }
   }

   override fun initView() {
      super.initView()
      val arguments = arguments
      if (arguments != null) {
         dialogSentence = arguments.getParcelable("dialogSentence")
      }
      val namedAvatarImageUrl = dialogSentence?.namedAvatarImageUrl
      if (!namedAvatarImageUrl.isNullOrEmpty()) {
         if (DisplayUtils.isHd()) {
            val ivAvatar = this.ivAvatar
            if (ivAvatar != null) {
               // Scales the standard 78 by 40 dp size by 1.5 and truncates with toInt(). For
               // example, if dpToPx(78) gave 234, the width would be 351.
               AvatarLoader.setSize(
                  (SizeUtils.dpToPx(78) * 1.5f).toInt(),
                  (SizeUtils.dpToPx(40) * 1.5f).toInt(),
                  ivAvatar
               )
            }
         } else {
            val ivAvatar = this.ivAvatar
            if (ivAvatar != null) {
               AvatarLoader.setSize(SizeUtils.dpToPx(78), SizeUtils.dpToPx(40), ivAvatar)
            }
         }
         ivAvatar?.loadImage(dialogSentence?.namedAvatarImageUrl)
      } else {
         // Used when there is no named avatar URL, or when it is empty. It loads the sentence
         // image with the default avatar drawable.
         ivAvatar?.loadImage(dialogSentence?.imageUrl, R.drawable.ape_icon_default_avatar, true)
      }
      // Both flags are set before the post, so they are already true when the queued runnable runs
      // after initView returns.
      viewInitialized = true
      textInitialized = true
      requireTextView().post(ReadTextRunnable(this, 2))
   }

   override fun innerCreateView(layoutInflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
      val view = layoutInflater.inflate(
         if (DisplayUtils.isHd()) R.layout.picbook_fragment_read_text_conversation_landscape_hd
         else R.layout.picbook_fragment_read_text_conversation_landscape,
         group,
         false
      )
      return view
   }

   override fun setupTextGravity() {
      requireTextView().gravity = Gravity.LEFT
   }

   override fun bindTextHighlight(delegate: BaseReadPagerFragment.ReadPagerDelegate, text: String) {
      val view: TextView = requireTextView()
      // highlightIndexes comes from the delegate passed in, while ranges comes from this
      // fragment's own pagerDelegate. ranges is null when any link is missing or pageIndex is
      // outside the pages list, because getOrNull is used.
      val highlightIndexes: List<Int> = delegate.getHighlightIndexes(pageIndex)
      val ranges: List<Range>? =
         pagerDelegate?.pagerFragment?.pages?.getOrNull(pageIndex)?.pageContent?.englishRanges
      textHighlighter = TextHighlighter(view, text, null, null, highlightIndexes, ranges)
   }
}
