package com.vallenix.android.zebraenglish.mqtt.data

/**
 * The content of a pushed "/mqtt/bizType/3/action/302" message: the unit exam that another
 * device took over, named by its extension parameters.
 */
class UnitExamKickoutMqttMessage(val extensionParam: ExtensionParam? = null) {
    class ExtensionParam(val examId: Long? = null, val missionId: Long? = null)
}
