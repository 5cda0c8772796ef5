/*
 * Logs every download speed change under the debug_ang_download tag; no other listener callback is
 * overridden.
 */
package unnamed

open class DownloadSpeedLogger : DownloadTaskListener() {
    override fun onSpeedChange(downloadSpeed: Float) {
        val rechargeLogChannel = Logger2.instance
        rechargeLogChannel.tag("debug_ang_download")
        rechargeLogChannel.log("task onSpeedChange: $downloadSpeed")
    }
}
