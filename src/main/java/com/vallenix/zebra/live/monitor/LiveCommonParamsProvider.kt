/*
 * Builds the shared key/value parameters that describe the current online class, reading all of
 * them from the optional room's bundle at call time. Each getCommonParams call re-evaluates the
 * room flags, network type, engine version and clock, so nothing is cached. With a null room, the
 * ids fall back to -1 and the names to "unknown" and "Live".
 */
package com.vallenix.zebra.live.monitor

import com.vallenix.engine.sdk.api.EngineSdk
import com.vallenix.zebra.live.room.roominterface.IRoom
import com.vallenix.zebra.live.room.roominterface.RoomInterface
import unnamed.NetworkHelper

/**
 * 线上上课公共参数提供者
 * 负责提供线上课堂相关的公共参数
 */
class LiveCommonParamsProvider(private val roomInterface: RoomInterface<out IRoom>?) {

    /**
     * 计算项目名称
     */
    private fun calculateProjectName(): String {
        // Oral is tested first, so a bundle flagged as both oral and large yields zebra_1v1. A
        // null room or bundle matches neither branch.
        return when {
            roomInterface?.roomBundle?.isOral == true -> "zebra_1v1"
            roomInterface?.roomBundle?.isLarge == true -> "zebra_1vN"
            else -> "unknown"
        }
    }

    /**
     * 获取项目名称，基于房间类型确定项目标识
     */
    private fun getProjectName(): String {
        return calculateProjectName()
    }

    /**
     * 获取房间类型，基于房间状态确定房间类型标识
     */
    private fun getRoomType(): String {
        // Admin wins over replay: a bundle with both flags set reports Admin, while the isReplay
        // param still reports "1".
        return when {
            isAdminMode() -> "Admin"
            isReplay() -> "Replay"
            else -> "Live"
        }
    }

    /**
     * 检查是否为管理员模式
     */
    private fun isAdminMode(): Boolean {
        return roomInterface?.roomBundle?.isAdmin == true
    }

    /**
     * 检查是否为回放模式
     */
    private fun isReplay(): Boolean {
        return roomInterface?.roomBundle?.isReplay == true
    }

    /**
     * 获取线上上课的公共参数
     * @return Array<Pair<String, Any>> 公共参数数组
     */
    fun getCommonParams(): Array<Pair<String, Any>> {
        return arrayOf(
            // 房间ID：用于标识具体的课堂房间
            Pair("roomId", roomInterface?.roomBundle?.episodeId?.toString() ?: "-1"),
            // 房间业务类型
            Pair("roomBizType", roomInterface?.roomBundle?.episode?.roomBizType ?: -1),
            // 网络类型
            Pair("net", NetworkHelper.networkType()),
            // 是否为回放：区分直播和回放场景
            Pair("isReplay", if (isReplay()) "1" else "0"),
            // 房间类型：区分 Live/Replay/Admin
            Pair("roomType", getRoomType()),
            // 引擎版本
            Pair("engineVersion", EngineSdk.version()),
            // 项目名称
            Pair("projectName", getProjectName()),
            // 客户端时间戳
            Pair("clientTimestamp", System.currentTimeMillis())
        )
    }
}
