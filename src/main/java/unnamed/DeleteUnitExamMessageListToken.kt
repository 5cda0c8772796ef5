/*
 * Gson type token that captures List<DeleteUnitExamMqttMessage> despite generic erasure.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.DeleteUnitExamMqttMessage
import com.google.gson.reflect.TypeToken

class DeleteUnitExamMessageListToken : TypeToken<List<DeleteUnitExamMqttMessage>>()
