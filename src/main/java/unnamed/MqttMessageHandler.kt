package unnamed

/**
 * Handles one kind of MQTT push message; ServiceRegistry lists each under
 * "/mqtt/bizType/<type>/action/<action>". [onMessage] gets the message's content JSON and the whole
 * message as received.
 */
interface MqttMessageHandler {
    suspend fun onMessage(contentJson: String, rawJson: String)
}
