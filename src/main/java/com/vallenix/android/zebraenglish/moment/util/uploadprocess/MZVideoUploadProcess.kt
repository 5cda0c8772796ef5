package com.vallenix.android.zebraenglish.moment.util.uploadprocess

import com.vallenix.zebraenglish.moment.common.data.ZebraMoment

/**
 * The upload of one recorded video's files (video, cover image, cover frame for the feed, audit
 * image). Each field holds where its file was stored once its upload has finished, and stays null
 * until then.
 */
class MZVideoUploadProcess {
    var videoMapleData: ZebraMoment.MapleData? = null
    var imageMapleData: ZebraMoment.MapleData? = null
    var coverImageMapleData: ZebraMoment.MapleData? = null
    var auditImageMapleData: ZebraMoment.MapleData? = null
}
