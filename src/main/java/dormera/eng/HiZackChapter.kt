/*
 * Resolves the caller name and speaking sub-scene from an optional power-up config, falls back on
 * type when a value is missing, and builds a default limit reason from the resolved name.
 */
package dormera.eng

class HiZackChapter : AfterClassExerciseChapter() {
    /**
     * A null config, or a null or empty field, falls back to the type-based default.
     */
    var powerUpConfig: PowerUpConfig? = null

    /** 来电者姓名：优先 powerUpConfig.callerName，fallback 由 type 决定（48=Jessica, else Zack）。 */
    fun getResolvedCallerName(): String =
        powerUpConfig?.callerName?.takeIf { it.isNotEmpty() } ?:
        if (type == 48) "Jessica" else "Zack"

    /**
     * speakingSubScene：
     * powerUpConfig.speakingSubScene 优先，fallback JESSICA_RELEASE（type 48）/ ZACK_RELEASE。
     */
    fun getResolvedSpeakingSubScene(): String =
        powerUpConfig?.speakingSubScene?.takeIf { it.isNotEmpty() } ?:
        if (type == 48) "JESSICA_RELEASE" else "ZACK_RELEASE"

    /**
     * limitReason 为空则用 "<Caller>正在休息，明天再来吧"。
     */
    fun resolveLimitReason(limitReason: String?): String =
        limitReason?.takeIf { it.isNotEmpty() } ?: "${getResolvedCallerName()}正在休息，明天再来吧"
}
