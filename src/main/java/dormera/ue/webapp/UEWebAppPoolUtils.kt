package dormera.ue.webapp

/** Keys of the UE web apps: one web app per episode's chapter. */
object UEWebAppPoolUtils {

    /** The key of a chapter's web app: its episode's id and the chapter's id; null without a chapter id. */
    @JvmStatic
    fun buildWebAppKey(chapter: Int, chapterInfoId: String): String? =
        if (chapterInfoId.isEmpty()) null else "ue_webapp_${chapter}_$chapterInfoId"
}
