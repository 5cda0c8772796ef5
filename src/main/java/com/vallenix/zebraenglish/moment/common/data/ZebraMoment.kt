package com.vallenix.zebraenglish.moment.common.data

/**
 * A moment (a child's posted video) as the moment API sends and receives it: who posted it, what
 * it answers (template, theme, parent and root moment), its video and the uploaded files.
 */
class ZebraMoment {
    var id: Long = 0
    var userId: Int = 0
    var sourceId: Long = 0
    var sourceType: Int = 0
    var templateId: Int = -1
    var parentMomentId: Long = 0
    var rootMomentId: Long = 0
    var themeId: Long? = null
    var themeMainTitle: String = ""
    var themeStatus: Int? = null
    var momentThemeNativeUrl: String? = null
    var momentTitle: String = ""
    var musicId: Long = 0
    var createSceneType: Int = 0
    /** The score json of the recording session, sent with the moment. */
    var scoreResult: String? = null
    var shareImageAuditResult: Int = 0
    var momentVideoVO: MomentVideo? = null
    var advertisementVO: MomentAdvertisement? = null
    var videoMapleData: MapleData? = null
    var imageMapleData: MapleData? = null
    var coverImageMapleData: MapleData? = null
    var auditImageMapleData: MapleData? = null

    class MomentVideo {
        var id: Long = 0
        var videoUrl: String? = null
        var coverImageUrl: String? = null
        var coverImageWidth: Int = 0
        var coverImageHeight: Int = 0
        var duration: Int = 0
        var momentVideoType: Int = 0
        var videoWidth: Int = 0
        var videoHeight: Int = 0
        var userCoverText: String? = null
        var userCoverFrameUrlList: List<String>? = null
    }

    class MomentAdvertisement {
        var link: AdvertisementLink? = null
    }

    class AdvertisementLink {
        var appLink: String? = null
    }

    /** A file the upload process put in storage: its path there. */
    class MapleData {
        var path: String? = null
    }
}
