/*
 * Subclassing TypeToken keeps the List<DeleteUnitExamMqttMessage> type argument at runtime for
 * Gson.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.DeleteUnitExamMqttMessage
import com.google.gson.reflect.TypeToken

class DeleteUnitExamMessageListTypeToken : TypeToken<List<DeleteUnitExamMqttMessage>>()
