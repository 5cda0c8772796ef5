package com.zebra.lib.log.tags

/** The business area a log line belongs to. */
enum class BizTag {
    AppLaunch,
    Account,
    Privacy,
    Upgrade,
    QUIZ,
}
