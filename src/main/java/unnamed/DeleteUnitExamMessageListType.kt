/*
 * Supplies Gson with the full generic type List<DeleteUnitExamMqttMessage> for deserializing.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.DeleteUnitExamMqttMessage
import com.google.gson.reflect.TypeToken

class DeleteUnitExamMessageListType : TypeToken<List<DeleteUnitExamMqttMessage>>()
