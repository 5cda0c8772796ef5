/*
 * Runs as the body of the sender thread. It sends the given message first, then polls the provider
 * for VideoDataWrap items and turns each into an upstream message on the connection. Along the way
 * it copies every audio chunk to outputs.aac in the output directory. The loop ends once
 * owner.sending is cleared, the owner's connection changes, or another thread becomes
 * owner.senderThread, so replacing either ends an older task. A FINISH item stops the stream, and
 * an IOException makes the task post ConnectionResetTask to the main handler.
 */
package com.vallenix.android.zebraenglish.moment.websocket

import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.DataUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.StopUpstreamMessage
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import unnamed.ConnectionResetTask
import unnamed.FinalResultSkipRunnable
import unnamed.Logger2

internal class SenderTask(
        private val owner: VideoRecognizerHelper<Any>,
        private val message: BaseUpstreamMessage,
        private val sendingConnection: VideoRecognizerHelper.ConnectionHolder,
        private val senderCallback: VideoDataProvider
) : () -> Unit {

    override fun invoke() {
        val thread = Thread.currentThread()
        val connection = sendingConnection.connection
        // A task whose thread or connection has already been replaced exits without sending
        // anything.
        if (thread !== owner.senderThread || owner.connection !== sendingConnection) {
            return
        }
        owner.sendMessage(message, connection)

        // The copy is recreated on each run. If it can't be opened, fos stays null and audio is
        // still sent, just not saved.
        val file = File(ResourceFileHelper.getOutputDir(), "outputs.aac")
        if (file.exists()) {
            file.delete()
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        var data: ByteArray?
        var sequence = 0
        try {
            while (owner.sending && owner.connection === sendingConnection && Thread.currentThread() === owner.senderThread) {
                val audioData = senderCallback.data
                // A null item means nothing is queued yet, so the loop polls every 20 ms while
                // sending. An interrupt during the sleep, or sending turning false, breaks the
                // loop.
                if (audioData == null) {
                    if (owner.sending) {
                        try {
                            Thread.sleep(20L)
                            continue
                        } catch (e2: InterruptedException) {
                        }
                    }
                    break
                }
                val type = audioData.type

                if (type == VideoDataWrap.VIDEO_DATA_TYPE_DATAINFO) {
                    val dataInfo = audioData.dataInfo
                    // An item with a null dataInfo or null data is skipped and does not consume a
                    // packet index.
                    if (dataInfo != null) {
                        val data1 = dataInfo.data
                        if (data1 != null) {
                            data = data1
                            val message = DataUpstreamMessage()
                            if (fos != null) {
                                fos.write(data)
                            }
                            message.setPacketData(data, dataInfo.length)
                            // Indexes start at 0: the first chunk sent gets 0, the second gets 1.
                            val sequence1 = sequence + 1
                            message.packetIndex = sequence
                            sequence = sequence1
                            owner.sendMessage(message, connection)
                            continue
                        } else {
                            continue
                        }
                    } else {
                        continue
                    }
                }

                if (type == VideoDataWrap.VIDEO_DATA_TYPE_INIT_UPSTREAM) {
                    val initUpstreamMessage = audioData.initUpstreamMessage
                    if (initUpstreamMessage != null) {
                        owner.sendMessage(initUpstreamMessage, connection)
                        continue
                    } else {
                        continue
                    }
                }

                // STOP sends a stop message but keeps the loop running, unlike FINISH.
                if (type == VideoDataWrap.VIDEO_DATA_TYPE_STOP) {
                    owner.sendMessage(StopUpstreamMessage(), connection)
                    continue
                }

                if (type == VideoDataWrap.VIDEO_DATA_TYPE_FINISH) {
                    var status = false
                    // The stop send and both flag updates happen while holding
                    // sendingConnection.lock. Any code that synchronizes on the same lock sees
                    // them as one step.
                    synchronized(sendingConnection.lock) {
                        status = owner.sendMessage(StopUpstreamMessage(), connection)
                        if (status) {
                            sendingConnection.sending = true
                        }
                        // owner.sending is cleared only if this task still owns the connection and
                        // thread, so a newer session keeps sending.
                        if (owner.connection === sendingConnection && Thread.currentThread() === owner.senderThread) {
                            owner.sending = false
                        }
                    }
                    // A successful stop with no question boundary ends quietly. A failed send, or
                    // a set questionBoundary, posts FinalResultSkipRunnable with the send status.
                    if (status && !owner.questionBoundary) {
                        return
                    }
                    owner.mainHandler.post(FinalResultSkipRunnable(owner, thread, sendingConnection, status))
                    return
                }
            }
        } catch (e: IOException) {
            // Any IOException from this try, such as a failed write to the file copy, ends the
            // loop and asks the main thread to reset this connection.
            owner.mainHandler.post(ConnectionResetTask(owner, thread, sendingConnection))
            Logger2.channel.error(e)
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    Logger2.channel.error(e)
                }
            }
        }
    }
}
