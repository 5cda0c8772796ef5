package dormera.music.hising.data

/**
 * A Hi-Sing score entry as the log events carry it. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class MusicHiSingFrogScoreData
