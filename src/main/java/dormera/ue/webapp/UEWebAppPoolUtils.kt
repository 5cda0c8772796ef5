package dormera.ue.webapp

/** Keys of the UE web apps: one web app per episode's chapter. */
object UEWebAppPoolUtils {

    /** The key of a chapter's web app: its episode's id and the chapter's id; null without a chapter id. */
    @JvmStatic
    fun buildWebAppKey(chapter: Int, chapterInfoId: String): String? =
        if (chapterInfoId.isEmpty()) null else "ue_webapp_${chapter}_$chapterInfoId"

    /** The pool key of an episode's chapter web app: the same key as [buildWebAppKey]. */
    @JvmStatic
    fun getPoolKey(episodeId: Int, chapterKey: String): String? = buildWebAppKey(episodeId, chapterKey)

    /** The key a pooled web app of the episode's chapter is kept under, or null without a chapter key. */
    @JvmStatic
    fun getPooledUrl(episodeId: Int, poolKey: String): String? = buildWebAppKey(episodeId, poolKey)
}
