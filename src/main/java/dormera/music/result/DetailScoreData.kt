package dormera.music.result

/**
 * One line of a music performance's detailed score. The Gson list tokens name it; no file reads any of its fields, so it holds none.
 */
class DetailScoreData
