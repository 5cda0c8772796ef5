/*
 * Implements Sentry's ILogger by printing each message to standard output with its SentryLevel as
 * a prefix, and appends stack traces when a throwable is given. isEnabled returns true, so no
 * level is filtered out. The companion object holds unrelated static helpers: reading a channel
 * name from the installed APK file, checking the process memory maps for a Frida library, merging
 * query parameters into a Uri, wrapping a String, and routing to the landscape letter-time screen.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import com.vallenix.android.zebraenglish.episode.data.Episode
import com.zebra.android.common.base.YtkActivity
import io.sentry.ILogger
import io.sentry.SentryLevel
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter

class ConsoleSentryLogger : ILogger {
    constructor()

    constructor(serializable: Serializable) {
        serializable.toString()
    }

    /**
     * With a throwable, the message is used as a format string whose single argument is
     * throwable.toString(), so "failed: %s" prints the throwable in place of %s, followed by its
     * full stack trace.
     */
    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        if (throwable == null) {
            // This goes to the vararg overload with no arguments, so the message still passes
            // through String.format.
            log(level, message)
        } else {
            val str = String.format(message, throwable.toString())
            val stringWriter = StringWriter()
            throwable.printStackTrace(PrintWriter(stringWriter))
            System.out.println("${level}: $str\n$stringWriter")
        }
    }

    /**
     * Prints the formatted message, then the throwable's toString on its own line, then its stack
     * trace.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val format: String = String.format(message, *args)
        val obj = throwable!!.toString()
        val stringWriter = StringWriter()
        throwable.printStackTrace(PrintWriter(stringWriter))
        System.out.println("${level}: $format \n $obj\n$stringWriter")
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val format: String = String.format(message, *args)
        System.out.println("${level}: $format")
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    companion object {
        @JvmField
        val excludedKeys: Array<String> = arrayOf<String>("changePhone")

        // Reads the channel info embedded in the installed APK.
        @JvmStatic
        fun getChannel(context: Context): String? {
            val info: ChannelInfo?
            val sourceDir = runCatching { context.applicationInfo?.sourceDir }.getOrNull()
            // A missing or empty sourceDir, including one whose lookup threw, gives no channel.
            if (TextUtils.isEmpty(sourceDir)) {
                info = null
            } else {
                val file = File(sourceDir!!)
                // The raw block from ApkChannelReader.readRaw is parsed as a flat JSON object into
                // a string map, and malformed JSON is printed and treated as no channel.
                val map: HashMap<String, String>? = try {
                    val data = ApkChannelReader.readRaw(file)
                    if (data != null) {
                        val json = JSONObject(data)
                        val keys = json.keys()
                        val result = HashMap<String, String>()
                        while (keys.hasNext()) {
                            val key = keys.next().toString()
                            result[key] = json.getString(key)
                        }
                        result
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
                // For {"channel":"x","k":"v"} the channel is "x" and the extras map keeps only
                // k=v, and only the channel is returned.
                info = if (map != null) {
                    val channel = map["channel"]
                    map.remove("channel")
                    ChannelInfo(channel, map)
                } else {
                    null
                }
            }
            return if (info != null) info.channel else null
        }

        // Scans this process's memory maps for a loaded Frida library.
        @JvmStatic
        fun detectFrida(): Boolean {
            // Lines are read until one contains frida (case-sensitive). At end of file readLine
            // returns null and the !! throws, so runCatching turns that, like any read error, into
            // false.
            return runCatching {
                val reader = BufferedReader(FileReader("/proc/" + Process.myPid() + "/maps"))
                reader.use {
                    var line: String
                    do {
                        line = reader.readLine()!!
                    } while (!line.contains("frida", false))
                    true
                }
            }.getOrElse { false }
        }

        @JvmStatic
        fun mergeQueryParameters(url: Uri, params: LinkedHashMap<String, String>): Uri {
            val names = url.queryParameterNames
            val pairs = names.map { it to url.getQueryParameter(it) }.toTypedArray()
            // Existing keys keep their order and their first value. putAll overwrites matching
            // keys in place and appends new ones, so ?a=1&b=2 merged with {b=3, c=4} becomes
            // ?a=1&b=3&c=4.
            val map = linkedMapOf(*pairs)
            map.putAll(params)
            val builder = url.buildUpon().clearQuery()
            for ((key, value) in map) {
                builder.appendQueryParameter(key, value)
            }
            return builder.build()
        }

        @JvmStatic
        fun String.createStringWrapper(): StringWrapper {
            return StringWrapper(this)
        }

        @JvmStatic
        fun openLandscapeLetterTime(activity: YtkActivity?, missionId: Int, episode: Episode, index: Int, startTime: Long) {
            val point = Router.create("/chneng/LandscapeLetterTimeActivity")
            point.put(missionId, "mission_id")
            point.put(episode.id, "episode_id")
            // index, the point and startTime go to RouteParamHelper.putAndPass, and the Long it
            // returns is stored under start_time. put and putLong take the value first and the key
            // second.
            point.putLong(RouteParamHelper.putAndPass(index, point, "index", startTime), "start_time")
            point.start(activity)
        }
    }
}
