/*
 * Handles a unit exam kickout MQTT message by parsing its content and telling the current unit
 * exam page to kick out, passing the mission and exam ids.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.UnitExamKickoutMqttMessage

class UnitExamKickoutHandler : MqttMessageHandler {
    override suspend fun onMessage(contentJson: String, rawJson: String) {
        // Content that fails to parse, or parses to null, is dropped silently.
        val unitExamKickOutMM = runCatching {
            JsonUtil.fromJson(contentJson, UnitExamKickoutMqttMessage::class.java)
        }.getOrNull() ?: return
        val examId = unitExamKickOutMM.extensionParam?.examId
        val missionId = unitExamKickOutMM.extensionParam?.missionId

        // Acts only when the current activity is a UnitExamPage; otherwise it logs and drops the
        // message.
        val activity = ActivityManager2.getInstance().getCurrentActivity()
        if (activity !is UnitExamPage) {
            AppLog.tag("UnitExamKickOutMMP")
            AppLog.d("current activity not UnitExamActivity")
            return
        }
        activity.onKickout(missionId, examId)
    }

}
