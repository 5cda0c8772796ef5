/*
 * Gson type token for deserializing a list of unit-exam deletion MQTT messages.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.DeleteUnitExamMqttMessage
import com.google.gson.reflect.TypeToken

class DeleteUnitExamMqttListType : TypeToken<List<DeleteUnitExamMqttMessage>>()
