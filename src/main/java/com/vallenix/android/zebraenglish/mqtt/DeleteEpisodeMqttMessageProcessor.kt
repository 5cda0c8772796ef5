package com.vallenix.android.zebraenglish.mqtt

import unnamed.MqttMessageHandler

/**
 * ServiceRegistry's "/mqtt/bizType/2/action/201" entry (a pushed request to delete an episode).
 * No file shows the message's content or what is deleted, so the message is dropped.
 */
class DeleteEpisodeMqttMessageProcessor : MqttMessageHandler {
    override suspend fun onMessage(contentJson: String, rawJson: String) {
    }
}
