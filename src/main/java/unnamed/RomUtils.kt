package unnamed

import android.os.Build

/** Which vendor ROM the device runs and its version, read from the ROM's system property. */
object RomUtils {
    private val versionProperties = mapOf(
        "MIUI" to "ro.miui.ui.version.name",
        "EMUI" to "ro.build.version.emui",
    )

    private var rom: String? = null
    private var version: String? = null

    /** Whether the device's ROM is [name] ("MIUI", "EMUI", else the maker's name in capitals). */
    @JvmStatic
    fun isRom(name: String): Boolean {
        detect()
        return rom == name
    }

    /** The ROM's version as its system property gives it (MIUI: "V8"...), or null. */
    @JvmStatic
    fun getVersion(): String? {
        detect()
        return version
    }

    private fun detect() {
        if (rom != null) return
        for ((name, property) in versionProperties) {
            val value = systemProperty(property)
            if (!value.isNullOrEmpty()) {
                rom = name
                version = value
                return
            }
        }
        rom = Build.MANUFACTURER.uppercase()
        version = null
    }

    private fun systemProperty(name: String): String? = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as? String
    } catch (e: Exception) {
        null
    }
}
