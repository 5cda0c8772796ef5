/*
 * Gson TypeToken that keeps the List<DeleteUnitExamMqttMessage?>? element type for
 * deserialization.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.DeleteUnitExamMqttMessage
import com.google.gson.reflect.TypeToken

class DeleteUnitExamListType : TypeToken<List<DeleteUnitExamMqttMessage?>?>()
