package com.vallenix.android.zebraenglish.moment.activity

import com.zebra.android.common.base.YtkActivity

/**
 * A screen of the record flow that the tree does not hold yet; only its finish event (posted
 * when the flow's video has been published, so the screen closes) is here.
 */
open class ZebraVideoHandleActivity : YtkActivity() {
    class FinishEvent
}
