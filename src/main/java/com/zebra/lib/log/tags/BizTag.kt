package com.zebra.lib.log.tags

import unnamed.BizTagType
import unnamed.IBizTag

/** The business area a log line belongs to; tag is the text the log lines carry. */
enum class BizTag : IBizTag, BizTagType {
    AppLaunch,
    Account,
    Privacy,
    Upgrade,
    UnitExam,
    QUIZ,
    QuizTime,
    ChnQuiz,
    UEChapter,
    ChapterCover,
    EpisodeCover,
    WordTime,
    Record,
    MediaPlayer,
    ZebraFM,
    MusicPlayExplore,
    MusicPlayOstinato,
    Encyclopedia,
    WebToApp,
    TvClass,
    MathCourse,
    ManufacturerTrack,
    HomeSale,
    HomeMission,
    HomeExpand,
    ChnClassicReading;

    override val tag: String get() = name
}
