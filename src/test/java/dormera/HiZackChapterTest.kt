/*
 * Parses chapters from JSON with Gson and checks how the caller name, speaking sub-scene and limit
 * reason are resolved from the chapter type and its optional power-up config.
 */
package dormera

import com.google.gson.Gson
import dormera.eng.HiZackChapter
import org.junit.Assert.assertEquals
import org.junit.Test

class HiZackChapterTest {
    private fun chapter(json: String): HiZackChapter = Gson().fromJson(json, HiZackChapter::class.java)

    @Test
    fun callerIsJessicaOnType48AndZackOtherwiseUnlessConfigured() {
        val jessica = chapter("""{"type":48,"afterClassReportWebAppUrl":"https://r"}""")
        assertEquals("Jessica", jessica.getResolvedCallerName())
        assertEquals("JESSICA_RELEASE", jessica.getResolvedSpeakingSubScene())
        assertEquals("https://r", jessica.afterClassReportWebAppUrl)

        // An empty callerName counts as unset, so type 35 falls back to "Zack", while its
        // speakingSubScene "S" is used.
        val zack = chapter("""{"type":35,"powerUpConfig":{"callerName":"","speakingSubScene":"S"}}""")
        assertEquals("Zack", zack.getResolvedCallerName())
        assertEquals("S", zack.getResolvedSpeakingSubScene())

        val named = chapter("""{"type":48,"powerUpConfig":{"callerName":"Ann"}}""")
        assertEquals("Ann正在休息，明天再来吧", named.resolveLimitReason(""))
        assertEquals("busy", named.resolveLimitReason("busy"))
    }
}
