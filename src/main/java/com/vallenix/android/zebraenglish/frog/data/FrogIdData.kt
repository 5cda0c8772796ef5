package com.vallenix.android.zebraenglish.frog.data

import com.yuantiku.android.common.frog.data.FrogData

// The frog (event log) records that carry ids: each is a FrogData whose ids are extras.

/** An event on a picture book. */
class BookIdFrogData(bookId: Long, vararg segments: String) : FrogData(*segments) {
    init {
        extra("PictureBookID", bookId)
    }
}

/** An event on an episode of a mission. */
class EpisodeIdFrogData(episodeId: Int, missionId: Int, vararg segments: String) : FrogData(*segments) {
    init {
        extra("episodeid", episodeId)
        extra("missionid", missionId)
    }
}

/** An event on a live room. */
class RoomIdFrogData(roomId: Int, vararg segments: String) : FrogData(*segments) {
    init {
        extra("roomid", roomId)
    }
}

/** An event on a live room of an episode, with the room's state. */
class RoomInfoFrogData(roomId: Int, episodeId: Int, status: Int, vararg segments: String) : FrogData(*segments) {
    init {
        extra("roomid", roomId)
        extra("episodeid", episodeId)
        extra("status", status)
    }
}

/** An event on a link. */
class UrlFrogData(url: String?, vararg segments: String) : FrogData(*segments) {
    init {
        extra("url", url)
    }
}

/** A share from an activity page. */
class ShareActivityFrogData(activityId: Int, vararg segments: String) : FrogData(*segments) {
    init {
        extra("activityid", activityId)
    }
}

/** An event on a markup segment (a marked part of a book's text) of an episode. */
class MarkupSegmentFrogData(
    segmentId: Long,
    text: String?,
    episodeId: Int,
    start: Int,
    end: Int,
    vararg segments: String,
) : FrogData(*segments) {
    init {
        extra("segmentid", segmentId)
        extra("text", text)
        extra("episodeid", episodeId)
        extra("start", start)
        extra("end", end)
    }
}

/** A markup segment shown wrongly (in bold), with its markup. */
class BadMarkupSegmemtFrogData(
    segmentId: Long,
    text: String?,
    episodeId: Int,
    markup: String?,
    start: Int,
    end: Int,
    vararg segments: String,
) : FrogData(*segments) {
    init {
        extra("segmentid", segmentId)
        extra("text", text)
        extra("episodeid", episodeId)
        extra("markup", markup)
        extra("start", start)
        extra("end", end)
    }
}

/** A markup segment practised a second time, with its stars and score. */
class ScoredMarkupSegmentFrogData(
    segmentId: Long,
    text: String?,
    episodeId: Int,
    start: Int,
    end: Int,
    stars: Int,
    score: Double,
    vararg segments: String,
) : FrogData(*segments) {
    init {
        extra("segmentid", segmentId)
        extra("text", text)
        extra("episodeid", episodeId)
        extra("start", start)
        extra("end", end)
        extra("stars", stars)
        extra("score", score)
    }
}
