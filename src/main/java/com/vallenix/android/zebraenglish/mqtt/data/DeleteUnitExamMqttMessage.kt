package com.vallenix.android.zebraenglish.mqtt.data

/**
 * The content of a pushed "/mqtt/bizType/3/action/301" message (delete unit-exam data). The Gson
 * list tokens name it; no file reads any of its fields, so it holds none.
 */
class DeleteUnitExamMqttMessage
