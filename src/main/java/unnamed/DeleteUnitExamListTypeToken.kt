/*
 * Gson type token that keeps the generic type of a nullable list of nullable
 * DeleteUnitExamMqttMessage values at runtime.
 */
package unnamed

import com.vallenix.android.zebraenglish.mqtt.data.DeleteUnitExamMqttMessage
import com.google.gson.reflect.TypeToken

class DeleteUnitExamListTypeToken : TypeToken<List<DeleteUnitExamMqttMessage?>?>() {

}
