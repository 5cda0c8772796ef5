/*
 * Keeps a small list of session records as one JSON array string under the "entries" key of a
 * multi-process MMKV instance, so that several processes can hand a score result to one another.
 * Every operation runs on one single-thread dispatcher, so calls made from one process are carried
 * out in the order they were made. Each read-modify-write goes through withStorage, which holds
 * the MMKV lock while it parses, changes and writes the array. A record's life runs from create,
 * through any number of saves, to snapshot, which freezes it; remove turns it into a tombstone.
 */
package com.vallenix.android.zebraenglish.moment.util

import android.os.Process
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.Executors
import unnamed.AppLog
import unnamed.MomentScoreThreadFactory

/**
 * Durable short-lived store for Moment score results, shared across processes through MMKV.
 */
object MomentScoreResultStore {
    /**
     * With one thread, a snapshot issued after a save from the same process waits until that
     * save's queued work has finished.
     */
    private val executor = Executors.newSingleThreadExecutor(MomentScoreThreadFactory()).asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and stopping later work.
     */
    private val scope = CoroutineScope(SupervisorJob() + executor)

    private data class Snapshot(val json: String?, val state: String)

    /**
     * Opened lazily on first use, on the executor thread; a null instance throws here, which
     * withStorage catches and turns into its default.
     */
    private val storage by lazy {
        MMKV.mmkvWithID("moment_score_result_v1", MMKV.MULTI_PROCESS_MODE)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Creates an empty session record that can be consumed later and returns its id.
     */
    fun create(): String {
        // The id is returned before the record exists, but later calls on this object queue behind
        // the create launch.
        val sessionId = UUID.randomUUID().toString()
        scope.launch {
            withStorage("create", sessionId, Unit) { kv, entries ->
                if (findEntry(sessionId, entries) == null) {
                    appendEntry(entries, JSONObject().put("id", sessionId).put("snapshotTaken", false))
                    saveEntries(kv, entries)
                }
            }
        }
        return sessionId
    }

    fun save(sessionId: String, json: String?) {
        scope.launch {
            // Blank results never touch storage.
            if (json == null || json.isBlank()) {
                logState("save", sessionId, "empty_result", null)
                return@launch
            }
            val state = withStorage("save", sessionId, "storage_error") { kv, entries ->
                val entry = findEntry(sessionId, entries)
                // Once a snapshot has been taken, a later save reports "frozen" and leaves the
                // stored json unchanged.
                when {
                    entry == null -> "missing"
                    entry.optBoolean("deleted") -> "missing"
                    entry.optBoolean("snapshotTaken") -> "frozen"
                    else -> {
                        entry.put("json", json)
                        saveEntries(kv, entries)
                        "saved"
                    }
                }
            }
            logState("save", sessionId, state, json)
        }
    }

    suspend fun snapshot(sessionId: String?): String? {
        return withContext(executor) {
            if (sessionId == null) {
                logState("snapshot", null, "no_id", null)
                return@withContext null
            }
            val snapshot = withStorage("snapshot", sessionId, Snapshot(null, "storage_error")) { kv, entries ->
                val entry = findEntry(sessionId, entries)
                    ?: JSONObject().put("id", sessionId).also { appendEntry(entries, it) }
                if (entry.optBoolean("deleted")) {
                    return@withStorage Snapshot(null, "missing")
                }
                // optString gives "" for an absent key, so a record that was never saved reports
                // "empty".
                val json = entry.optString("json").takeIf { it.isNotBlank() }
                // Only the first snapshot writes; later snapshots return the same json without a
                // write.
                if (!entry.optBoolean("snapshotTaken")) {
                    entry.put("snapshotTaken", true)
                    saveEntries(kv, entries)
                }
                Snapshot(json, if (json == null) "empty" else "hit")
            }
            logState("snapshot", sessionId, snapshot.state, snapshot.json)
            snapshot.json
        }
    }

    fun remove(sessionId: String?) {
        if (sessionId == null) {
            return
        }
        scope.launch {
            withStorage("remove", sessionId, Unit) { kv, entries ->
                val entry = findEntry(sessionId, entries)
                    ?: JSONObject().put("id", sessionId).also { appendEntry(entries, it) }
                entry.remove("json")
                entry.put("deleted", true).put("snapshotTaken", true)
                saveEntries(kv, entries)
            }
        }
    }

    /**
     * Any exception, including a failed write in saveEntries, yields the caller's default, and
     * changes the block made to the array are not stored.
     */
    private fun <T> withStorage(op: String, sessionId: String, default: T, block: (MMKV, JSONArray) -> T): T {
        return try {
            val kv = storage
            // Cross-process lock around the read-modify-write of the entries list.
            kv.lock()
            try {
                // An absent key is parsed as an empty array.
                block(kv, JSONArray(kv.decodeString("entries") ?: "[]"))
            } finally {
                kv.unlock()
            }
        } catch (e: Exception) {
            AppLog.s("MomentScoreResult")
            AppLog.o(
                "%s pid=%d sessionId=%s storage_error=%s",
                op,
                Process.myPid(),
                sessionId,
                e.javaClass.simpleName,
            )
            default
        }
    }

    private fun appendEntry(entries: JSONArray, entry: JSONObject) {
        // Keep at most 8 entries, dropping the oldest first.
        while (entries.length() >= 8) entries.remove(0)
        entries.put(entry)
    }

    private fun saveEntries(kv: MMKV, entries: JSONArray) {
        // If encode returns false, check throws IllegalStateException, which withStorage catches.
        check(kv.encode("entries", entries.toString())) { "评分暂存写入失败" }
    }

    private fun findEntry(sessionId: String, entries: JSONArray): JSONObject? {
        for (index in 0 until entries.length()) {
            val entry = entries.getJSONObject(index)
            // The first record with a matching id wins; a record with no id compares as "".
            if (entry.optString("id") == sessionId) return entry
        }
        return null
    }

    private fun logState(op: String, sessionId: String?, state: String, json: String?) {
        AppLog.s("MomentScoreResult")
        AppLog.h(
            "%s pid=%d sessionId=%s state=%s jsonBytes=%d",
            op,
            Process.myPid(),
            sessionId,
            state,
            json?.toByteArray(Charsets.UTF_8)?.size ?: 0,
        )
    }
}
