package zbasesubject.viewmodel

/** One audio a question can play for an AudioKey: its url or file path. */
data class AudioUrlPlayConfig(val url: String)
