package com.vallenix.android.zebraenglish.mqtt.data

/**
 * A row of mqtt_repeatable_messages: the unique id of an MQTT message already handled and when it
 * was last seen, so a repeat can be recognised and old rows dropped.
 */
data class RepeatableMqttMessage(
    val uniqId: String?,
    val updateTime: Long,
)
