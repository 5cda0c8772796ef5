/*
 * Merges several ReplayPacketProducer queues into one stream ordered by packet npt. The
 * constructor builds one producer for each entry of the strategy's initializedTypes; all of them
 * start at initNpt and share the same source and callback. peek and poll choose the available
 * producer whose head packet has the smallest npt. That index is cached until poll, reset or close
 * clears it. isAvailable checks only the producers that the strategy's predicate selects.
 */
package com.vallenix.zebra.live.replay.player.stream

import android.util.Log

import com.vallenix.zebra.live.replay.player.DefaultReplayPacketPlayerStrategy
import com.vallenix.zebra.live.replay.player.IReplayPacketPlayerStrategy
import com.vallenix.zebra.live.replay.player.data.ReplayPacket

class ReplayPacketStream: IReplayPacketStream {

    companion object {
        const val TAG = "ReplayPacketStream"
    }

    private val source: ReplayPacketSource
    private val initNpt: Long

    private val playerStrategy: IReplayPacketPlayerStrategy
    private val replayPacketCallback: IReplayPacketCallback?
    private val producers: MutableList<ReplayPacketProducer>

    constructor(source: ReplayPacketSource,
                initNpt: Long,
                playerStrategy: IReplayPacketPlayerStrategy = DefaultReplayPacketPlayerStrategy(),
                replayPacketCallback: IReplayPacketCallback? = null) {
        this.source = source
        this.initNpt = initNpt
        this.playerStrategy = playerStrategy
        this.replayPacketCallback = replayPacketCallback
        // Producers keep the order of initializedTypes, so the list position is what
        // cachedPeekIndex refers to.
        this.producers = playerStrategy.initializedTypes.mapIndexed { index, it ->
            Log.i(TAG, "index = $index, producer = $it")
            ReplayPacketProducer(it, initNpt, source, replayPacketCallback)
        }.toMutableList()
    }

    /**
     * -1 means no producer is chosen yet. A value of 0 or more stays valid until poll, reset or
     * close sets it back to -1.
     */
    private var cachedPeekIndex = -1

    override fun close() {
        Log.i(TAG, "close()")
        cachedPeekIndex = -1
        synchronized(this) {
            producers.forEach {
                it.close()
            }
            producers.clear()
        }
    }

    override fun isAvailable(): Boolean {
        // If the predicate selects no producer, all() on the empty list returns true.
        return producers.filter {
            playerStrategy.predicateAvailableProducer.invoke(it)
        }.all { it.isAvailable }
    }

    override fun peek(): ReplayPacket {
        // When no producer is available the index stays -1, so producers[-1] throws
        // IndexOutOfBoundsException.
        checkPeekIndex()
        return producers[cachedPeekIndex].peek()
    }


    override fun poll(): ReplayPacket {
        checkPeekIndex()
        val index = cachedPeekIndex
        val ret = producers[index].poll()
        Log.i(TAG, "poll(), ${ret.npt}, index = $index")
        // The polled producer now has a different head packet, so the next peek or poll must
        // choose again.
        cachedPeekIndex = -1
        return ret
    }

    override fun reset(npt: Long) {
        Log.i(TAG, "reset: $npt")
        cachedPeekIndex = -1
        producers.forEach { it.reset(npt) }
    }

    override fun snapshot() {
        producers.forEach { it.snapshot() }
    }

    // Caches the index of the available producer whose next packet has the smallest npt.
    private fun checkPeekIndex() {
        if (cachedPeekIndex < 0) {
            // For example, available producers whose heads have npt 500 and 300 give index 1. On a
            // tie, minByOrNull keeps the first, lower index.
            cachedPeekIndex = producers.mapIndexed {
                index, replayPacketProducer ->  index to replayPacketProducer
            }.filter {
                it.second.isAvailable
            }.minByOrNull {
                it.second.peek().npt
            }?.first ?: -1
        }
    }

}
