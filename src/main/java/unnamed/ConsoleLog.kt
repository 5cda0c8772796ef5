package unnamed

/** The video views' log channel, tag "Console". */
object ConsoleLog : TaggedLog("Console")
