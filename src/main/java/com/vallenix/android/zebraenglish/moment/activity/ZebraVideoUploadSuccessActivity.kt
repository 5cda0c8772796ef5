package com.vallenix.android.zebraenglish.moment.activity

import com.zebra.android.common.base.YtkActivity

/**
 * The built-in page shown after a published video when neither the server nor the record params
 * name another (extras recodeMode, frogSource, videoRercordParam, videoRercordCoverPath,
 * cover_reviewed_result, moment). The tree does not hold its content yet.
 */
open class ZebraVideoUploadSuccessActivity : YtkActivity()
